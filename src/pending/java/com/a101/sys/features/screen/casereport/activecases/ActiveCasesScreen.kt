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
    onClickEditMore: (String, String, String) -> Unit,
    userName: String,
    isVisibleEditMoreContainer: Boolean
) {
    LazyColumn(
        modifier = Modifier.padding(bottom = 16.dp)
    ){
        // Items can be null while their page loads, so every field is read through a safe call.
        // The row menu shows for the report's creator, or whenever isVisibleEditMoreContainer is
        // set.
        itemsIndexed(
            items = activeCaseReports,
            itemContent = { index, item ->

                SosMessageRow(
                    imageUrl = item?.id.orEmpty(),
                    onItemClick = { navigateCaseChatScreen.invoke(item?.id.orEmpty()) },
                    onMenuItemClickEdit = onClickEditMore,
                    icon = item?.imageUrls?.firstOrNull()?.thumbnailUrl.orEmpty(),
                    titleText = "${item?.storeCode} - ${item?.storeName}",
                    descriptionText = item?.description.orEmpty(),
                    bottomText = "${item?.date.orEmpty()} \u2022 ${item?.creatorUserName}",
                    isRead = item?.isDone ?: false,
                    visibleMenuItem = userName == item?.creatorUserName || isVisibleEditMoreContainer,
                    creatorUserName = item?.creatorUserName.orEmpty()
                )

                // No divider after the last row
                if (index < activeCaseReports.itemCount - 1) {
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
    activeCaseReports: LazyPagingItems<CaseReportDTO>?,
    navigateCaseChatScreen: (String) -> Unit,
    onClickEditMore: (String, String, String) -> Unit,
    userName: String,
    isVisibleEditMoreContainer: Boolean
) {
    when {
        // orZero makes a null list count as zero, so both a missing and an empty list fall through
        // to the branches below.
        activeCaseReports?.itemCount.orZero() > 0 -> {
            // The null check only narrows the type for the call below.
            if (activeCaseReports != null) {
                ActiveCasesList(activeCaseReports, navigateCaseChatScreen, onClickEditMore,userName,isVisibleEditMoreContainer)
            }
        }
        // The empty screen appears only after a refresh finishes without error and yields no rows;
        // while loading, on error or with a null list, nothing is drawn.
        activeCaseReports?.loadState?.refresh is LoadState.NotLoading -> SosEmptyScreenBody(
            drawable = R.drawable.ic_circle_documents_blue,
            title = "Aktif Vaka Yok",
            description = stringResource(R.string.active_report_empty_page_description),
            showButton = false
        )
        else -> Unit
    }
}
