/*
 * Carries a refund request's date, description, amount, benefit type and user ID, which Gson maps
 * to JSON keys, and can be passed between Android components as a Parcelable. writeToParcel and
 * the private Parcel constructor must handle the fields in the same order. CREATOR is how Android
 * rebuilds instances from a Parcel.
 */
package com.willy.webservice.model.service.request.bank.refund

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RefundRequest(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("benefitTypeID")
    val benefitTypeID: Int? = null,
    @SerializedName("userID")
    val userID: String? = null
) : Parcelable {
    // Nullable numbers are preceded by a presence flag (0 = null)
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    /**
     * The write order here must match the private constructor's reads exactly. For example, a null
     * amount writes only 0, so the reader skips readDouble and reads the benefit flag next.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(date)
            writeString(description)
            if (amount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(amount)
            }
            if (benefitTypeID == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(benefitTypeID)
            }
            writeString(userID)
        }
    }

    /**
     * Returning 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RefundRequest> {
            override fun createFromParcel(parcel: Parcel): RefundRequest {
                return RefundRequest(parcel)
            }

            override fun newArray(size: Int): Array<RefundRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
