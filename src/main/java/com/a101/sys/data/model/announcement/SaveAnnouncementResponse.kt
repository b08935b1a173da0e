/*
 * Gson target for a save reply, with an optional status and friendly message plus a non-null
 * announcement payload.
 */
package com.a101.sys.data.model.announcement

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class SaveAnnouncementResponse(
  @SerializedName("processStatus") val processStatus: String?,
  @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
  @SerializedName("payload") val payload: SaveAnnouncementPayload
)
