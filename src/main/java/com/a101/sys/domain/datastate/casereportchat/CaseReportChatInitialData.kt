/*
 * A nullable chat ID, message and photo URI that can cross Android component boundaries as a
 * Parcelable.
 */
package com.a101.sys.domain.datastate.casereportchat

import android.os.Parcel
import android.os.Parcelable

data class CaseReportChatInitialData(
    val chatId: String? = null,
    val message: String? = null,
    val photoUri: String? = null
) : Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them; changing either order
     * swaps fields.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString()) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chatId)
        parcel.writeString(message)
        parcel.writeString(photoUri)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery can find it when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<CaseReportChatInitialData> {
        override fun createFromParcel(parcel: Parcel): CaseReportChatInitialData {
            return CaseReportChatInitialData(parcel)
        }

        override fun newArray(size: Int): Array<CaseReportChatInitialData?> {
            return arrayOfNulls(size)
        }
    }
}
