/*
 * Pairs a chat message id with a sent flag that defaults to false.
 */
package com.a101.sys.features.screen.casereportchat

data class ChatMessageIdEvent(
    val chatMessageId: String,
    val isSend: Boolean = false
)
