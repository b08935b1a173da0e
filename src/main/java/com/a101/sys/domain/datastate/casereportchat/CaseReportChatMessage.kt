/*
 * Chat message with required text fields and a nullable list of image URLs.
 */
package com.a101.sys.domain.datastate.casereportchat

data class CaseReportChatMessage(
    val id: String,
    val username: String,
    val message: String,
    val imageUrls: List<String>?,
    val time: String
)
