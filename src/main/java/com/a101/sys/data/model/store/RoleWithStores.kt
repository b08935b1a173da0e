/*
 * Holds a person's name and store list and carries them through an Android Parcel. The store list
 * is written inline as a presence flag, then a count, then each store's own fields.
 */
package com.a101.sys.data.model.store

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RoleWithStores(
    @SerializedName("personId")
    val personId: String,
    @SerializedName("firstname")
    val firstName: String?,
    @SerializedName("lastname")
    val lastName: String?,
    @SerializedName("stores")
    val stores: List<RoleStoreDTO>?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RoleWithStores> {
        override fun createFromParcel(parcel: Parcel): RoleWithStores {
            return RoleWithStores(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                // a leading 0 marks a null store list
                if(parcel.readInt() == 0){
                    null
                }else{
                    // The count comes right after the flag; it sizes the list and sets how many
                    // times the loop reads a store.
                    val listSize = parcel.readInt()
                    val list = ArrayList<RoleStoreDTO>(listSize)
                    repeat(listSize){
                        // Each store is read directly through RoleStoreDTO, with no class marker,
                        // so this layout must match its writeToParcel.
                        list.add(RoleStoreDTO.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<RoleWithStores?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order mirrors createFromParcel: person id, first name, last name, then the store
     * block.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(personId)
        out.writeString(firstName)
        out.writeString(lastName)
        if (stores == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // For two stores this writes 1, 2, then both store records; an empty list writes 1, 0
            // and reads back as an empty list, not null.
            out.writeInt(stores.size)
            stores.forEach { it.writeToParcel(out, flags) }
        }
    }

}
