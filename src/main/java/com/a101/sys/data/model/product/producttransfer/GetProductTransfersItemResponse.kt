package com.a101.sys.data.model.product.producttransfer

import r8.b_2

/**
 * Every field except productTransferDetails is nullable and defaults to null, so callers must
 * handle absent values. productTransferDetails is non-null and defaults to an empty list. The
 * dates are kept as unparsed strings, and productTransferStatus is a raw Int. Each annotation
 * repeats its property's name, so renaming a property does not change its annotation argument.
 */
data class GetProductTransfersItemResponse constructor(

    @b_2("mosId")
    val mosId: String? = null,

    @b_2("gibId")
    val gibId: String? = null,

    @b_2("date")
    val date: String? = null,

    @b_2("senderBSName")
    val senderBSName: String? = null,

    @b_2("receiverMSName")
    val receiverMSName: String? = null,

    @b_2("senderStoreCode")
    val senderStoreCode: String? = null,

    @b_2("receiverStoreCode")
    val receiverStoreCode: String? = null,

    @b_2("senderBSSapRegister")
    val senderBSSapRegister: Long? = null,

    @b_2("senderMSSapRegister")
    val senderMSSapRegister: Long? = null,

    @b_2("receiverMSSapRegister")
    val receiverMSSapRegister: Long? = null,

    @b_2("senderRegionCode")
    val senderRegionCode: String? = null,

    @b_2("bsApprovalDate")
    val bsApprovalDate: String? = null,

    @b_2("msApprovalDate")
    val msApprovalDate: String? = null,

    @b_2("productTransferStatus")
    val productTransferStatus: Int? = null,

    @b_2("completed")
    val completed: Boolean? = null,

    @b_2("isChecked")
    val isChecked: Boolean? = null,

    @b_2("sourceSystem")
    val sourceSystem: String? = null,

    @b_2("isBSApprovalRequired")
    val isBSApprovalRequired: Boolean? = null,

    @b_2("isMSApprovalRequired")
    val isMSApprovalRequired: Boolean? = null,

    @b_2("isReceiverMSChecked")
    val isReceiverMSChecked: Boolean? = null,

    @b_2("isReceiverMSYChecked")
    val isReceiverMSYChecked: Boolean? = null,

    @b_2("isBsRejectedStatus")
    val isBsRejectedStatus: Boolean? = null,

    @b_2("receiverStoreName")
    val receiverStoreName: String? = null,

    @b_2("senderStoreName")
    val senderStoreName: String? = null,

    @b_2("productTransferDetails")
    val productTransferDetails: List<GetProductTransfersItemDetailResponse> = listOf(),

    @b_2("isBuddyBsStore")
    val isBuddyBsStore: Boolean? = null,

)
