/*
 * Response wrapper in which every field is nullable; its Payload lists Result entries that flag
 * whether each store is active.
 */
package com.a101.sys.data.model.additionalprocess

data class ActiveReactiveModel(
    val friendlyMessage: Any?,
    val payload: Payload?,
    val processStatus: String?,
    val serverTime: Int?
)
