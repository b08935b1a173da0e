/*
 * Gson model for one page of stores belonging to a target form; it extends BaseResponse and keeps
 * the page itself under payload.
 */
package com.a101.sys.data.model.bstracking

import com.a101.sys.data.model.base.BaseResponse

import com.google.gson.annotations.SerializedName

data class GetStoresForTargetFormResponse(
    @SerializedName("payload")
    val payload: Payload?
) : BaseResponse() {
    /**
     * Paging data travels beside the items, and every field is nullable, so a key the server
     * leaves out becomes null instead of failing the parse.
     */
    data class Payload(
        @SerializedName("items")
        val items: List<StoreItem>?,

        @SerializedName("pageIndex")
        val pageIndex: Int?,

        @SerializedName("totalPages")
        val totalPages: Int?,

        @SerializedName("totalCount")
        val totalCount: Int?,

        @SerializedName("hasPreviousPage")
        val hasPreviousPage: Boolean?,

        @SerializedName("hasNextPage")
        val hasNextPage: Boolean?
    )

    /**
     * One store row; completed is a nullable flag passed through unchanged from the server.
     */
    data class StoreItem(
        @SerializedName("storeCode")
        val storeCode: String?,

        @SerializedName("storeName")
        val storeName: String?,

        @SerializedName("completed")
        val completed: Boolean?
    )
}
