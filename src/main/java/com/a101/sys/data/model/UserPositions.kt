/*
 * Holds a position id and value that Gson reads from JSON and that can pass between Android
 * components as a Parcelable.
 */
package com.a101.sys.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserPositions(
    @SerializedName("id")
    val positionId: String?,
    @SerializedName("value")
    val positionValue: String?,
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes positionId and then positionValue, and createFromParcel reads them back in that same
     * order, so both must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.positionId)
        out.writeString(this.positionValue)
    }

    class Creator : Parcelable.Creator<UserPositions> {
        override fun createFromParcel(parcel: Parcel): UserPositions {
            return UserPositions(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<UserPositions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPositions> = Creator()
    }

}
