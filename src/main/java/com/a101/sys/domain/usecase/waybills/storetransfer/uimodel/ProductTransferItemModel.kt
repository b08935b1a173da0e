/*
 * Carries one store-to-store product transfer row as an immutable value that Android can pass
 * between components through a Parcel. writeToParcel writes the fields in a fixed order. The
 * CREATOR companion rebuilds an instance by reading them back in that same order, so the two
 * methods define one format and must change together. Nested status and detail lists travel as a
 * count followed by each element's own parcel data. Booleans and the nullable status travel as
 * ints.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer.uimodel

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a val, so a changed row is made with copy(). productTransferDetails is the
 * only property with a default, an empty list.
 */
data class ProductTransferItemModel(
    val senderBSName: String,
    val receiverStoreName: String,
    val receiverMSName: String,
    val senderStoreName: String,
    val date: String,
    val mosId: String,
    val gibId: String,
    val senderStoreCode: String,
    val receiverStoreCode: String,
    val senderBSSapRegister: Long,
    val senderMSSapRegister: Long,
    val receiverMSSapRegister: Long,
    val senderRegionCode: String,
    val bsApprovalDate: String,
    val msApprovalDate: String,
    val listProductTransferStatus: List<ProductTransferStatus>,
    val isShowGibButton: Boolean,
    val productTransferStatus: Int?,
    val completed: Boolean,
    val sourceSystem: String,
    val isApprovalRequired: Boolean,
    val productTransferDetails: List<ProductTransferDetail> = emptyList(),
    val isChecked: Boolean,
    val isBSApprovalRequired: Boolean,
    val isMSApprovalRequired: Boolean,
    val isReceiverMSChecked: Boolean,
    val isBsRejectedStatus: Boolean,
    val isBuddyBsStore: Boolean
) : Parcelable {

    /**
     * Named CREATOR so the Android framework finds it as the static creator field when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ProductTransferItemModel> {
        /**
         * Reads values strictly in the order writeToParcel wrote them, and one read out of step
         * shifts every later field. The !! on each readString holds because the writer only writes
         * non-null String properties.
         */
        override fun createFromParcel(parcel: Parcel): ProductTransferItemModel {
            return ProductTransferItemModel(
                senderBSName = parcel.readString()!!,
                receiverStoreName = parcel.readString()!!,
                receiverMSName = parcel.readString()!!,
                senderStoreName = parcel.readString()!!,
                date = parcel.readString()!!,
                mosId = parcel.readString()!!,
                gibId = parcel.readString()!!,
                senderStoreCode = parcel.readString()!!,
                receiverStoreCode = parcel.readString()!!,
                senderBSSapRegister = parcel.readLong(),
                senderMSSapRegister = parcel.readLong(),
                receiverMSSapRegister = parcel.readLong(),
                senderRegionCode = parcel.readString()!!,
                bsApprovalDate = parcel.readString()!!,
                msApprovalDate = parcel.readString()!!,
                listProductTransferStatus = List(parcel.readInt()){
                    // Elements were written with no type marker, so each is rebuilt by the
                    // ProductTransferStatus creator. The count read just before decides how many
                    // elements are consumed.
                    parcelableCreator<ProductTransferStatus>().createFromParcel(parcel)
                },
                isShowGibButton = parcel.readInt() != 0,
                productTransferStatus = if (parcel.readInt() == 0) null else parcel.readInt(),
                completed = parcel.readInt() != 0,
                sourceSystem = parcel.readString()!!,
                isApprovalRequired = parcel.readInt() != 0,
                productTransferDetails = List(parcel.readInt()) {
                    // Same count-then-elements layout as the status list, read with the
                    // ProductTransferDetail creator.
                    parcelableCreator<ProductTransferDetail>().createFromParcel(parcel)
                },
                isChecked = parcel.readInt() != 0,
                isBSApprovalRequired = parcel.readInt() != 0,
                isMSApprovalRequired = parcel.readInt() != 0,
                isReceiverMSChecked = parcel.readInt() != 0,
                isBsRejectedStatus = parcel.readInt() != 0,
                isBuddyBsStore = parcel.readInt() != 0
            )
        }

        /**
         * Slots start null for the caller to fill.
         */
        override fun newArray(size: Int): Array<ProductTransferItemModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(senderBSName)
        parcel.writeString(receiverStoreName)
        parcel.writeString(receiverMSName)
        parcel.writeString(senderStoreName)
        parcel.writeString(date)
        parcel.writeString(mosId)
        parcel.writeString(gibId)
        parcel.writeString(senderStoreCode)
        parcel.writeString(receiverStoreCode)
        parcel.writeLong(senderBSSapRegister)
        parcel.writeLong(senderMSSapRegister)
        parcel.writeLong(receiverMSSapRegister)
        parcel.writeString(senderRegionCode)
        parcel.writeString(bsApprovalDate)
        parcel.writeString(msApprovalDate)
        // The size goes first so the reader knows how many elements follow; a list of 2 writes 2
        // and then both elements.
        parcel.writeInt(listProductTransferStatus.size)
        listProductTransferStatus.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if(isShowGibButton) 1 else 0)
        // The nullable status is written as a presence flag followed by the value: 5 becomes 1, 5,
        // and null becomes a single 0, which matches the reader's flag check.
        productTransferStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeInt(if(completed) 1 else 0)
        parcel.writeString(sourceSystem)
        parcel.writeInt(if (isApprovalRequired) 1 else 0)
        parcel.writeInt(productTransferDetails.size)
        productTransferDetails.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeInt(if (isBSApprovalRequired) 1 else 0)
        parcel.writeInt(if (isMSApprovalRequired) 1 else 0)
        parcel.writeInt(if (isReceiverMSChecked) 1 else 0)
        parcel.writeInt(if (isBsRejectedStatus) 1 else 0)
        // This is the last field written and the last read, so a new property must be added at the
        // same position in both methods.
        parcel.writeInt(if (isBuddyBsStore) 1 else 0)
    }

}
