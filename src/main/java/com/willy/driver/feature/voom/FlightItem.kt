/*
 * A Parcelable flight passed between screens in an intent. writeToParcel and CREATOR must write
 * and read the five fields in the same order (id, name, destiny, price, nameDestiny), so a new
 * field needs a matching line in both.
 */
package com.willy.driver.feature.voom

import android.os.Parcel
import android.os.Parcelable

/** A flight as the picker shows it: "name para nameDestiny" and its price. */
data class FlightItem(
    val id: Int,
    val name: String?,
    val destiny: String?,
    val price: Double,
    val nameDestiny: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FlightItem> {
            override fun createFromParcel(parcel: Parcel) = FlightItem(
                parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readString()
            )

            override fun newArray(size: Int): Array<FlightItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(destiny)
        parcel.writeDouble(price)
        parcel.writeString(nameDestiny)
    }
}
