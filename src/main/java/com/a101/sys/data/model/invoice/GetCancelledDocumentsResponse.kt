/*
 * Gson fills this model from a cancelled-documents reply, reading each field by its serialized
 * name.
 */
package com.a101.sys.data.model.invoice

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a reply missing a key gives null rather than failing.
 */
data class GetCancelledDocumentsResponse(
    @field:SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @field:SerializedName("payload")
    val payload: CancelledDocumentsListPage?,
    @field:SerializedName("processStatus")
    val processStatus: String?
)
