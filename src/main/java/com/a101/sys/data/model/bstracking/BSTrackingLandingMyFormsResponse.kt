/*
 * Nested data classes describe a paged list of store entries, each holding its own forms; every
 * property is nullable, so callers must null-check at each level.
 */
package com.a101.sys.data.model.bstracking

data class BSTrackingLandingMyFormsResponse(
    val friendlyMessage: Any?,
    val payload: Payload?,
    val processStatus: String?,
    val serverTime: Int?
) {
    /**
     * Paging values are stored side by side, and nothing here checks that pageIndex, totalPages
     * and the next/previous flags agree.
     */
    data class Payload(
        val hasNextPage: Boolean?,
        val hasPreviousPage: Boolean?,
        val items: List<Item?>?,
        val pageIndex: Int?,
        val totalAuditScore: Any?,
        val totalCount: Int?,
        val totalPages: Int?
    ) {
        data class Item(
            val forms: List<Form?>?,
            val storeCode: String?,
            val storeName: String?,
            val isBuddy: Boolean?,
            val readOnly: Boolean?,
            val transSapRegister: Int?
        ) {
            /**
             * Each form sits in the forms list of its enclosing Item.
             */
            data class Form(
                val alert: Boolean?,
                val id: String?,
                val remainingAssignments: Int?,
                val remainingDays: Int?,
                val status: Int?,
                val targetRoleCode: Int?,
                val title: String?,
                val qrCodeRequired: Boolean?,
                val qrCodeLocation: Int?
            )
        }
    }
}
