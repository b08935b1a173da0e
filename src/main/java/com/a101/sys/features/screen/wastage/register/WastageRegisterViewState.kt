/*
 * Holds one snapshot of the wastage registration screen's state, from loading and reasons to the
 * item being prepared and the lists of items ready to send. The hand-written equals and hashCode
 * cover all seventeen constructor fields, so two snapshots count as equal only when every field
 * matches. isButtonEnabled reads the selected reason, the amount and the prepared item to decide
 * whether the current entry is complete.
 */
package com.a101.sys.features.screen.wastage.register

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.utils.extensions.toSafeDouble

/**
 * The amount and editIndex fields are var, so they can change after construction, and any such
 * change also changes the result of equals and hashCode.
 */
data class WastageRegisterViewState(
    val isLoading: Boolean = false,
    val reasons: List<WastageReasonsState>? = null,
    val modalState: WastageRegisterModalState = WastageRegisterModalState.NONE,
    val productCode: String? = null,
    val productDetail: WastageProductData? = null,
    val prepareWastageItem: WastageTransferItem = WastageTransferItem(),
    val readyToWastageItemList: List<WastageTransferItem>? = null,
    val postData: List<WastageTransferItem>? = null,
    val storeCode: String? = null,
    val errorMessage: FriendlyMessage? = null,
    val isInvalidCode: Boolean = false,
    val selectedReason: WastageReasonsState? = null,
    val description: String? = null,
    var amount: String? = null,
    var editIndex: Int? = null,
    val isShowSearchButton: Boolean = false,
    val selectedWastageItemList: List<WastageTransferItem>? = null,
) : IViewState {

    /**
     * Fields are compared in declaration order, and the first mismatch returns false; lists and
     * nested items are compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WastageRegisterViewState) return false

        if (isLoading != other.isLoading) return false
        if (reasons != other.reasons) return false
        if (modalState != other.modalState) return false
        if (productCode != other.productCode) return false
        if (productDetail != other.productDetail) return false
        if (prepareWastageItem != other.prepareWastageItem) return false
        if (readyToWastageItemList != other.readyToWastageItemList) return false
        if (postData != other.postData) return false
        if (storeCode != other.storeCode) return false
        if (errorMessage != other.errorMessage) return false
        if (isInvalidCode != other.isInvalidCode) return false
        if (selectedReason != other.selectedReason) return false
        if (description != other.description) return false
        if (amount != other.amount) return false
        if (editIndex != other.editIndex) return false
        if (isShowSearchButton != other.isShowSearchButton) return false
        if (selectedWastageItemList != other.selectedWastageItemList) return false

        return true
    }

    /**
     * Uses the usual multiply-by-31 chaining in the same field order as equals, and a null field
     * adds 0, so objects that equals treats as equal get the same hash.
     */
    override fun hashCode(): Int {
        var result = isLoading.hashCode()
        result = 31 * result + (reasons?.hashCode() ?: 0)
        result = 31 * result + modalState.hashCode()
        result = 31 * result + (productCode?.hashCode() ?: 0)
        result = 31 * result + (productDetail?.hashCode() ?: 0)
        result = 31 * result + prepareWastageItem.hashCode()
        result = 31 * result + (readyToWastageItemList?.hashCode() ?: 0)
        result = 31 * result + (postData?.hashCode() ?: 0)
        result = 31 * result + (storeCode?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + isInvalidCode.hashCode()
        result = 31 * result + (selectedReason?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (editIndex?.hashCode() ?: 0)
        result = 31 * result + isShowSearchButton.hashCode()
        result = 31 * result + (selectedWastageItemList?.hashCode() ?: 0)
        return result
    }

    /**
     * Amount "0.05" fails the 0.1 minimum, and an empty amount fails before any parsing. A new
     * WastageTransferItem starts with a one-entry imageList, so the size check needs at least one
     * more entry added to it.
     */
    fun isButtonEnabled(): Boolean {
        return selectedReason != null &&
                (amount?.isNotEmpty() == true && amount.toSafeDouble() >= 0.1) &&
                prepareWastageItem.productDetail != null &&
                prepareWastageItem.imageList.size >= 2
    }
}
