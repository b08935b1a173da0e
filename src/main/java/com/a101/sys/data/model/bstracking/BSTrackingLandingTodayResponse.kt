/*
 * Data classes that model a response envelope. Its payload holds one page of assignment items plus
 * paging flags. Every property is nullable, so callers must handle absent fields.
 */
package com.a101.sys.data.model.bstracking

import com.a101.sys.data.model.FriendlyMessage

data class BSTrackingLandingTodayResponse(
    val friendlyMessage: FriendlyMessage?,
    val payload: Payload?,
    val processStatus: String?,
    val serverTime: Int?
) {
    /**
     * Paging counters sit beside the items list; totalAuditScore is typed Any?, so its runtime
     * type goes unchecked.
     */
    data class Payload(
        val hasNextPage: Boolean?,
        val hasPreviousPage: Boolean?,
        val items: ArrayList<Item>?,
        val pageIndex: Int?,
        val totalAuditScore: Any?,
        val totalCount: Int?,
        val totalPages: Int?
    ) {
        /**
         * Codes such as status and formRequiredType stay raw Int values, uninterpreted here.
         */
        data class Item(
            val assignmentDate: String?,
            val assignmentFormId: String?,
            val id: String?,
            val periodic: Boolean?,
            val regionCode: String?,
            val status: Int?,
            val storeCode: String?,
            val storeName: String?,
            val title: String?,
            val qrCodeRequired: Boolean?,
            val qrCodeLocation: Int?,
            val isSurveyRequired: Boolean?,
            val latitude: Double?,
            val longitude: Double?,
            val formRequiredType: Int?
        )
    }
}
