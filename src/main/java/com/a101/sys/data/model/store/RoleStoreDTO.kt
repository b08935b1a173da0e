/*
 * Holds one store entry and converts it to and from an Android Parcel, writing id, code, name and
 * the selection flag in one fixed order.
 */
package com.a101.sys.data.model.store

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * isSelected has no SerializedName key and defaults to false, but it is still written to the parcel.
 */
data class RoleStoreDTO(
    @SerializedName("id")
    var id: String,
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    var isSelected:Boolean = false,
):Parcelable{
    companion object CREATOR : Parcelable.Creator<RoleStoreDTO> {
        override fun createFromParcel(parcel: Parcel): RoleStoreDTO {
            // createFromParcel must read the fields in the same order that writeToParcel writes
            // them, or every later value shifts.
            return RoleStoreDTO(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RoleStoreDTO?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(code)
        out.writeString(name)
        // The flag is stored as an int, 1 for true and 0 for false; on reading, any nonzero value
        // counts as selected.
        out.writeInt(if (isSelected) 1 else 0);
    }
}
