/*
 * Pairs a message ID with a flag saying whether everything is read.
 */
package com.a101.sys.domain.datastate.casereportchat

data class CaseReportChatSeenInfo(
    val messageId: String,
    val isAllRead: Boolean
)
