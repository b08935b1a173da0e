/*
 * Wraps a document page reply: a process status, an optional FriendlyMessage and the
 * DocumentPagePayload, each of which may be null.
 */
package com.a101.sys.data.model.documents

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class GetDocumentPageResponse(
    @SerializedName("processStatus")
    val processStatus: String?,
    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload")
    val payload: DocumentPagePayload?
)
