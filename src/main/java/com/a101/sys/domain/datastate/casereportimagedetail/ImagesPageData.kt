/*
 * Describes one image page entry and implements Parcelable by hand: writeToParcel writes id, image
 * and the selection flag in a fixed order, and createFromParcel reads them back in that same
 * order.
 */
package com.a101.sys.domain.datastate.casereportimagedetail

import android.os.Parcel
import android.os.Parcelable

data class ImagesPageData(
    val id: String,
    val image: String,
    val isSelected: Boolean = false
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(id)
        out.writeString(image)
        // The Boolean is stored as an int, 1 for true and 0 for false.
        out.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ImagesPageData> {
        override fun createFromParcel(parcel: Parcel): ImagesPageData {
            // Any nonzero int reads back as selected.
            return ImagesPageData(parcel.readString()!!, parcel.readString()!!,parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ImagesPageData?> {

            return arrayOfNulls(size)
        }
    }
}
