/*
 * Renders the header of a case report chat as a centred column inside a lazy list item, reading
 * the case report detail from the view state given at construction. The first line pairs store
 * code with store name, the second pairs date with creator name, and a description block appears
 * only when one exists.
 */
package com.a101.sys.features.screen.casereportchat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.domain.datastate.casereportchat.CaseReportChatViewState
import com.a101.sys.features.component.SosExpandWithItemsText
import com.a101.sys.features.component.SosText
import com.a101.sys.utils.extensions.captionBold

class CaseReportChatContentItem(private val viewState: CaseReportChatViewState) {

    @Composable
    fun LazyItemScope.Content() {
        // A null detail still draws both text lines, with every field falling back to an empty
        // string, so the first line shows only " - ".
        val caseReportDetail = viewState.caseReportDetail
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SosText(
                text = "${caseReportDetail?.storeCode.orEmpty()} - ${caseReportDetail?.storeName.orEmpty()}",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.captionBold()
            )
            SosText(
                text = "${caseReportDetail?.date.orEmpty()} \u2022 ${caseReportDetail?.creatorUserName.orEmpty()}",
                modifier = Modifier.padding(top = 4.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            // A null description skips the block; a present one is passed as a single-entry list,
            // collapsed to two lines behind a show-more label.
            caseReportDetail?.description?.let {
                SosExpandWithItemsText(
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    style = MaterialTheme.typography.bodyLarge,
                    contentList = listOf(it),
                    collapsedMaxLine = 2,
                    showMoreText = "Devamı"
                )
            }
        }
    }

}
