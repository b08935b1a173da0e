/*
 * One chat entry with nullable sender, text, photo and date fields; isSeen is non-null and starts
 * false.
 */
package com.a101.sys.domain.datastate.casereportchat

data class CaseReportChatData(
    val chatId: String? = null,
    val chatUserName: String? = null,
    val message: String? = null,
    val photoUri: String? = null,
    val isOwnerSendMessage: Boolean? = null,
    val userProfilePhotoUrl: String? = null,
    val date: String? = null,
    val isSeen: Boolean = false
)
