package com.a101.sys.data.model.product.producttransfer

/**
 * Fields carry no @SerializedName annotation, unlike most response types in this package.
 */
data class ApproveProductTransferRequest (
    val MosId: String,
    val SenderStoreCode: String,
    val Approved: Boolean,
)
