/*
 * Records, in one in-memory list, which chat message ids have had a seen event issued and whether
 * each has been marked sent. sendSeenItemEvent adds an id once, updateSeenItemEvent sets its flag,
 * getIsSend reads it back, and clearMessageIdList resets the record.
 */
package com.a101.sys.features.screen.casereportchat

class ChatMessageSeenItemManager {
    private val chatMessageListId = arrayListOf<ChatMessageIdEvent>()

    fun sendSeenItemEvent(
        chatMessageId: String?,
        callBack: (Boolean) -> Unit
    ) {
        // A null id reports false, and a repeated id reports nothing, so the callback fires with
        // true at most once per id until the list is cleared.
        if (chatMessageId == null) {
            callBack(false)
        } else {
            // The check matches by id, so an entry already marked sent still counts as recorded.
            if (chatMessageListId.none { it.chatMessageId == chatMessageId }) {
                chatMessageListId.add(ChatMessageIdEvent(chatMessageId))
                callBack(true)
            }
        }
    }

    fun getIsSend(chatMessageId: String?): Boolean {
        if (chatMessageId == null) {
            return false
        } else {
            return chatMessageListId.firstOrNull {
                it.chatMessageId == chatMessageId
            }?.isSend
                ?: false
        }
    }

    fun updateSeenItemEvent(chatMessageId: String?) {
        if (chatMessageId != null) {
            val updated = chatMessageListId.map {
                if (it.chatMessageId == chatMessageId) {
                    it.copy(isSend = true)
                } else {
                    it
                }
            }
            chatMessageListId.clear()
            chatMessageListId.addAll(updated)
        }
    }

    fun clearMessageIdList() {
        chatMessageListId.clear()
    }
}
