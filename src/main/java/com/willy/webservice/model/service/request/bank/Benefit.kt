/*
 * Holds one benefit balance, read from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the
 * same order, because a Parcel is read back sequentially with no field names.
 */
package com.willy.webservice.model.service.request.bank

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Benefit(
    @SerializedName("balanceAccountID") val balanceAccountID: String? = null,
    @SerializedName("balanceAccountTypeID") val balanceAccountTypeID: Int? = null,
    @SerializedName("balanceAccountType") val balanceAccountType: String? = null,
    @SerializedName("benefitTypeID") val benefitTypeID: Int? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("colorHex") val colorHex: String? = null,
    @SerializedName("balance") val balance: Double? = null
) : Parcelable {
    /**
     * Matches "corp" ignoring case; a null balanceAccountType gives false, since String?.equals
     * accepts a null receiver.
     */
    fun isAccountTypeCorp(): Boolean {
        return balanceAccountType.equals("corp", true)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Benefit> {
            override fun createFromParcel(parcel: Parcel): Benefit {
                // Reads fields in writeToParcel's order; for each nullable number a flag of 0
                // yields null without reading further, any other flag reads the value, e.g. flag 1
                // then 7 gives benefitTypeID 7.
                return Benefit(
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() })
            }

            // Used when an array of Benefit is rebuilt from a Parcel.
            override fun newArray(size: Int): Array<Benefit?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no flag: writeString records null itself and readString returns it.
        parcel.writeString(balanceAccountID)
        when {
            balanceAccountTypeID == null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(balanceAccountTypeID)
            }
        }
        parcel.writeString(balanceAccountType)
        when {
            benefitTypeID == null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(benefitTypeID)
            }
        }
        parcel.writeString(description)
        parcel.writeString(colorHex)
        when {
            balance == null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(balance)
            }
        }
    }
}
