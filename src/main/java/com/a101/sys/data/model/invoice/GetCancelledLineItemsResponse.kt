/*
 * Gson fills this model from a cancelled line-items reply, with the same three keys as the
 * cancelled-documents reply.
 */
package com.a101.sys.data.model.invoice

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class GetCancelledLineItemsResponse(
    @field:SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @field:SerializedName("payload")
    val payload: CancelledDocumentsListPage?,
    @field:SerializedName("processStatus")
    val processStatus: String?
)
