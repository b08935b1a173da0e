/*
 * Draws one chat message row inside a lazy list, aligning it by sender and reporting read messages
 * as it composes. The entry at the given index is cast to chat data and passed to
 * CaseReportChatRow with a last-item flag, while the visible-index state decides whether
 * onReadMessage fires.
 */
package com.a101.sys.features.screen.casereportchat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.domain.datastate.casereportchat.CaseReportChatData

class CaseReportChatItemContent(
    private val items: List<Any?>,
    private val onReadMessage: (Int) -> Unit,
    private val fullyVisibleIndices: State<List<Int>>,
    private val onPhotoDetailClick: (CaseReportChatData) -> Unit,
    private val caseReportChatDataList: List<CaseReportChatData>
) {

    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The cast throws if the entry at this index is not chat data.
        val item = items[index] as CaseReportChatData
        // Incoming messages are marked as read once they are fully visible
        if (index in fullyVisibleIndices.value && item.isOwnerSendMessage == false) {
            // This runs during composition, so it can fire again on each recomposition while the
            // message stays fully visible.
            onReadMessage(index)
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = if (index == 0) 30.dp else 12.dp),
            horizontalArrangement = if (item.isOwnerSendMessage == true) Arrangement.Start else Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            CaseReportChatRow(
                index = index,
                item = item,
                onPhotoDetailClick = onPhotoDetailClick,
                isLastItem = index == caseReportChatDataList.lastIndex
            )
        }
    }
}
