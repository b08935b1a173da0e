/*
 * Wraps a single required message ID as a value type.
 */
package com.a101.sys.domain.datastate.casereportchat

data class CaseReportChatInfoId(
    val messageId: String
)
