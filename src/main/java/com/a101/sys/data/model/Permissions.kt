/*
 * Carries the user's permitted functions and screens, read from JSON by Gson, and passes them
 * between Android components with hand-written Parcel code. writeToParcel writes each list as a
 * presence int, its size, then its elements, and createFromParcel reads them back in the same
 * order, so the two must change together. Functions use UserMeFunctions' own parcel code, while
 * screens use the parcelize-generated creator and also mark each element's nullness.
 */
package com.a101.sys.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.a101.sys.data.model.user.UserMeFunctions
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Permissions(
    @SerializedName("functions")
    val functions: List<UserMeFunctions>?,
    @SerializedName("screens")
    val screens: List<Screen?>?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each list is preceded by a presence flag and its size
        if (functions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(functions.size)
            for (function in functions) {
                function.writeToParcel(out, flags)
            }
        }
        if (screens == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(screens.size)
            for (screen in screens) {
                // A null screen gets a 0 marker and no body, so the list [s, null] writes 1, 2, 1,
                // s's fields, 0.
                if (screen == null) {
                    out.writeInt(0)
                    continue
                }
                out.writeInt(1)
                screen.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Permissions> {
        override fun createFromParcel(parcel: Parcel): Permissions {
            val functions = if (parcel.readInt() == 0) {
                null
            } else {
                // The size read from the parcel is also the list's initial capacity, and repeat
                // then adds exactly that many elements.
                val size = parcel.readInt()
                val list = ArrayList<UserMeFunctions>(size)
                repeat(size) {
                    list.add(UserMeFunctions.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val screens = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Screen?>(size)
                repeat(size) {
                    list.add(if (parcel.readInt() == 0) null else parcelableCreator<Screen>().createFromParcel(parcel))
                }
                list
            }
            return Permissions(functions, screens)
        }

        override fun newArray(size: Int): Array<Permissions?> {
            return arrayOfNulls(size)
        }
    }
}
