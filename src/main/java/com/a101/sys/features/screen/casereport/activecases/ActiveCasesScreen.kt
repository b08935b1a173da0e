/*
 * Shows a paged list of case reports, or an empty-state body once loading finishes with no items.
 * ActiveCasesScreen picks the branch from the item count and the refresh load state. It passes its
 * callbacks, user name and visibility flag down to ActiveCasesList. The list turns each report
 * into a message row, using null-safe defaults for missing fields, and puts dividers between rows.
 */
package com.a101.sys.features.screen.casereport.activecases

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.a101.sys.R
import com.a101.sys.data.model.casereport.CaseReportDTO
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosMessageRow
import com.a101.sys.utils.extensions.orZero

@Composable
internal fun ActiveCasesList(
    activeCaseReports: LazyPagingItems<CaseReportDTO>,
    navigateCaseChatScreen: (String) -> Unit,
    onClickEditMore: (Boolean, String, String) -> Unit,
    userName: String,
    isVisibleEditMoreContainer: Boolean
) {
    LazyColumn(
        modifier = Modifier.padding(bottom = 16.dp)
    ){
        // An item can be null while its page is still loading, so each field falls back to an
        // empty string or false. The edit-more control shows when the row's creator equals
        // userName or when the container flag is set.
        itemsIndexed(
            items = activeCaseReports,
            itemContent = { index, item ->

                SosMessageRow(
                    id = item?.id.orEmpty(),
                    onClick = { item?.id?.let { navigateCaseChatScreen.invoke(it) } },
                    onClickEditMore = onClickEditMore,
                    image = item?.imageUrls?.firstOrNull()?.thumbnailUrl.orEmpty(),
                    title = "${item?.storeCode ?: ""} - ${item?.storeName ?: ""}",
                    desc = item?.description.orEmpty(),
                    textDate = "${item?.date.orEmpty()} \u2022 ${item?.creatorUserName.orEmpty()}",
                    isDone = item?.isDone ?: false,
                    isVisibleEditMore = userName == item?.creatorUserName || isVisibleEditMoreContainer,
                    creatorName = item?.creatorUserName.orEmpty()
                )

                // No divider after the last row
                if (index < activeCaseReports.itemCount - 1) {
                    // With 3 items, indices 0 and 1 get a divider and index 2 does not.
                    SosDivider(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    )
                }
            }
        )
    }
}


@Composable
internal fun ActiveCasesScreen(
    caseReports: LazyPagingItems<CaseReportDTO>?,
    navigateCaseChatScreen: (String) -> Unit,
    onClickEditMore: (Boolean, String, String) -> Unit,
    username: String,
    isVisibleEditMore: Boolean
) {
    when {
        // The item count is checked first, so a list that already has items stays on screen while
        // a refresh runs.
        caseReports?.itemCount.orZero() > 0 -> {
            if (caseReports != null) {
                ActiveCasesList(caseReports, navigateCaseChatScreen, onClickEditMore,username,isVisibleEditMore)
            }
        }
        // A null caseReports has a count of 0 and no load state, so it falls to the else branch
        // and draws nothing, as do loading and error refreshes.
        caseReports?.loadState?.refresh is LoadState.NotLoading -> SosEmptyScreenBody(
            imageRes = R.drawable.ic_circle_documents_blue,
            title = "Aktif Vaka Yok",
            descText = stringResource(R.string.active_report_empty_page_description),
            isVisibleButton = false
        )
        else -> Unit
    }
}
