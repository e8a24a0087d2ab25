/*
 * Holds one place's address parts and coordinates, all as nullable strings, and lets Android pass
 * it between components as a Parcelable. writeToParcel writes the eleven fields in declaration
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.willy.driver.feature.kmold.model

import android.os.Parcel
import android.os.Parcelable

data class WexpPlace(
    var fullText: String? = null,
    var primaryText: String? = null,
    var secondaryText: String? = null,
    var address: String? = null,
    var city: String? = null,
    var state: String? = null,
    var neighborhood: String? = null,
    var number: String? = null,
    var street: String? = null,
    var latitude: String? = null,
    var longitude: String? = null
) : Parcelable {
    /**
     * Reads the values by position, so this order must match writeToParcel exactly; swapping two
     * lines on either side would put values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullText)
        parcel.writeString(primaryText)
        parcel.writeString(secondaryText)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(neighborhood)
        parcel.writeString(number)
        parcel.writeString(street)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
    }

    /**
     * Zero, because the object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable lookup expects a static member named CREATOR, so the companion must
     * keep this name.
     */
    companion object CREATOR : Parcelable.Creator<WexpPlace> {
        override fun createFromParcel(parcel: Parcel): WexpPlace {
            return WexpPlace(parcel)
        }

        override fun newArray(size: Int): Array<WexpPlace?> {
            return arrayOfNulls(size)
        }
    }
}
