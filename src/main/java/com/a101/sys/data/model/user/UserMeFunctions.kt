/*
 * Holds one id/value/name/description entry and makes it Parcelable by hand, writing and reading
 * the four nullable strings in one fixed order.
 */
package com.a101.sys.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserMeFunctions(
    @SerializedName("id")
    val id: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?
): Parcelable {
    /**
     * Reads id, value, name and description in the exact order writeToParcel writes them, so
     * reordering either side swaps the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(value)
        parcel.writeString(name)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find the factory as a static field when it unparcels; newArray
     * returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<UserMeFunctions> {
        override fun createFromParcel(parcel: Parcel): UserMeFunctions {
            return UserMeFunctions(parcel)
        }

        override fun newArray(size: Int): Array<UserMeFunctions?> {
            return arrayOfNulls(size)
        }
    }
}
