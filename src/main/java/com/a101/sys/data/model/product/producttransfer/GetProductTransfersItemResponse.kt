/*
 * Holds one product transfer record as Gson reads it from JSON. Each property is bound to the JSON
 * key named in its SerializedName, and the nested productTransferDetails array is read into a list
 * of GetProductTransfersItemDetailResponse. The class only carries data, with no methods beyond
 * those a data class generates.
 */
package com.a101.sys.data.model.product.producttransfer

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * can use. Keys missing from the JSON then keep these defaults: null for the scalar fields and an
 * empty list for productTransferDetails. The three SapRegister fields are Long and
 * productTransferStatus is Int, so the JSON values for them must be whole numbers that fit those
 * types.
 */
data class GetProductTransfersItemResponse constructor(

    @SerializedName("mosId")
    val mosId: String? = null,

    @SerializedName("gibId")
    val gibId: String? = null,

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("senderBSName")
    val senderBSName: String? = null,

    @SerializedName("receiverMSName")
    val receiverMSName: String? = null,

    @SerializedName("senderStoreCode")
    val senderStoreCode: String? = null,

    @SerializedName("receiverStoreCode")
    val receiverStoreCode: String? = null,

    @SerializedName("senderBSSapRegister")
    val senderBSSapRegister: Long? = null,

    @SerializedName("senderMSSapRegister")
    val senderMSSapRegister: Long? = null,

    @SerializedName("receiverMSSapRegister")
    val receiverMSSapRegister: Long? = null,

    @SerializedName("senderRegionCode")
    val senderRegionCode: String? = null,

    @SerializedName("bsApprovalDate")
    val bsApprovalDate: String? = null,

    @SerializedName("msApprovalDate")
    val msApprovalDate: String? = null,

    @SerializedName("productTransferStatus")
    val productTransferStatus: Int? = null,

    @SerializedName("completed")
    val completed: Boolean? = null,

    @SerializedName("isChecked")
    val isChecked: Boolean? = null,

    @SerializedName("sourceSystem")
    val sourceSystem: String? = null,

    @SerializedName("isBSApprovalRequired")
    val isBSApprovalRequired: Boolean? = null,

    @SerializedName("isMSApprovalRequired")
    val isMSApprovalRequired: Boolean? = null,

    @SerializedName("isReceiverMSChecked")
    val isReceiverMSChecked: Boolean? = null,

    @SerializedName("isReceiverMSYChecked")
    val isReceiverMSYChecked: Boolean? = null,

    @SerializedName("isBsRejectedStatus")
    val isBsRejectedStatus: Boolean? = null,

    @SerializedName("receiverStoreName")
    val receiverStoreName: String? = null,

    @SerializedName("senderStoreName")
    val senderStoreName: String? = null,

    @SerializedName("productTransferDetails")
    val productTransferDetails: List<GetProductTransfersItemDetailResponse> = listOf(),

    @SerializedName("isBuddyBsStore")
    val isBuddyBsStore: Boolean? = null,

)
