/*
 * Holds a refund response as nested immutable data classes: an envelope with status fields wraps
 * refund records, each listing detail rows whose product info carries unit and VAT data. Every
 * property is nullable, so readers must handle missing values at each level.
 */
package com.a101.sys.data.model.refund

/**
 * Only this outer class gives defaults, so RefundModel() builds with every field null; a null
 * payload and an empty list are separate cases.
 */
data class RefundModel(
    val friendlyMessage: Any? = null,
    val payload: List<Payload>? = null,
    val processStatus: String? = null,
    val serverTime: Int? = null
) {
    /**
     * No defaults here, so constructing one in code requires passing every argument.
     */
    data class Payload(
        val cashRegisterServiceSendDate: String?,
        val cashRegisterServiceStatusCode: Int?,
        val cashRegisterServiceStatusMessage: String?,
        val description: String?,
        val employeeName: String?,
        val id: String?,
        val posNo: Int?,
        val referenceBarcode: String?,
        val refundDetails: List<RefundDetail>?,
        val sapManagerNo: Int?,
        val sapRegisterNo: Int?,
        val store: String?,
        val storeName: String?,
        val terminalId: String?,
        val title: String?,
        val transactionAmount: String?,
        val transactionBarcode: String?,
        val transactionNo: String?,
        val transactionStatus: Int?,
        val createdAt: String?,
        val updatedAt: String?,
        val approvalDate: String?,
        val approvedBy: String?
    ) {
        data class RefundDetail(
            val productInfo: ProductInfo?,
            val rowNo: Int?
        ) {
            /**
             * Prices are kept as strings, so arithmetic needs parsing by the caller.
             */
            data class ProductInfo(
                val barcode: String?,
                val code: String?,
                val desc: String?,
                val itemPrice: String?,
                val netPrice: String?,
                val note: String?,
                val parameters: List<Any>?,
                val quantity: Int?,
                val type: Int?,
                val unit: Unit?,
                val vat: Vat?
            ) {
                /**
                 * Inside ProductInfo this nested Unit shadows kotlin.Unit, so the unit property
                 * above has this class's type.
                 */
                data class Unit(
                    val unitDescription: String?,
                    val unitDivisor: Int?,
                    val unitMultiplier: Int?,
                    val unitNo: Int?
                )

                data class Vat(
                    val vatNo: Int?,
                    val vatPct: Double?
                )
            }
        }
    }
}
