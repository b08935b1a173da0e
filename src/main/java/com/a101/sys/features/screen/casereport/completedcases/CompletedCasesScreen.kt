/*
 * Renders completed case reports as a paged list, or an empty-state body when there are none.
 * CompletedCasesScreen chooses between the two from the paging item count and the refresh state.
 * CompletedCasesList draws one SosMessageRow per report and passes the navigation and edit-more
 * callbacks through unchanged.
 */
package com.a101.sys.features.screen.casereport.completedcases

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.a101.sys.R
import com.a101.sys.data.model.casereport.CaseReportDTO
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosMessageRow
import com.a101.sys.utils.extensions.orZero
import androidx.paging.LoadState

@Composable
fun CompletedCasesList(
    doneCaseReports: LazyPagingItems<CaseReportDTO>,
    navigateCaseChatScreen: (String) -> Unit,
    onClickEditMore: (Boolean, String, String) -> Unit,
    userName: String,
    isVisibleEditMoreContainer: Boolean
) {
    LazyColumn {
        // item can be null for slots not yet loaded, so every field falls back to empty text or
        // false, and tapping such a row does nothing. The edit-more control shows when the current
        // user created the report or when isVisibleEditMoreContainer is true.
        itemsIndexed(doneCaseReports) { index, item ->
            SosMessageRow(
                id = item?.id.orEmpty(),
                onClick = { item?.id?.let { navigateCaseChatScreen(it) } },
                onClickEditMore = onClickEditMore,
                image = item?.imageUrls?.firstOrNull()?.thumbnailUrl.orEmpty(),
                title = "${item?.storeCode ?: ""} - ${item?.storeName ?: ""}",
                textDate = "${item?.date.orEmpty()} • ${item?.creatorUserName.orEmpty()}",
                desc = item?.description.orEmpty(),
                isDone = item?.isDone ?: false,
                isVisibleEditMore = userName == item?.creatorUserName || isVisibleEditMoreContainer,
                creatorName = item?.creatorUserName.orEmpty()
            )
            // Dividers go between rows only: with three items, indexes 0 and 1 get one and index 2
            // does not.
            if (index < doneCaseReports.itemCount - 1)
                SosDivider(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp))
        }
    }
}

@Composable
fun CompletedCasesScreen(
    caseReports: LazyPagingItems<CaseReportDTO>?,
    navigateCaseChatScreen: (String) -> Unit,
    onClickEditMore: (Boolean, String, String) -> Unit,
    username: String,
    isVisibleEditMore: Boolean
) {
    // A null caseReports counts as zero items through orZero, and its null load state then draws
    // nothing.
    if (caseReports?.itemCount.orZero() > 0) {
        caseReports?.let { reports ->
            CompletedCasesList(reports, navigateCaseChatScreen, onClickEditMore, username, isVisibleEditMore)
        }
    } else {
        // The empty body shows only when the refresh load state is LoadState.NotLoading. Any other refresh state
        // with zero items draws nothing.
        if (caseReports?.loadState?.refresh is LoadState.NotLoading) {

            SosEmptyScreenBody(
                imageRes = R.drawable.ic_circle_documents_blue,
                title = "Tamamlanan Vaka Yok",
                descText = stringResource(R.string.completed_report_empty_page_description)
            )
        }
    }
}
