/*
 * Shows a paged list of visit form records in a lazy column. It has a header with the current item
 * count, one expandable card for each non-null item, and a footer spinner while the next page is
 * appended. Paging data and load state come from LazyPagingItems. The click handler and the detail
 * flag pass straight through to each card.
 */
package com.a101.sys.features.screen.storedetail.pager.visit.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.a101.sys.features.component.SosLoadingAnimationSmall
import androidx.paging.compose.items
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.domain.usecase.bstracking.uimodel.GetFormWithSurveyModel
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme

@Composable
fun VisitListView(visitPagingItems: LazyPagingItems<GetFormWithSurveyModel>, onDetailClick: (GetFormWithSurveyModel)->Unit={}, isDetailVisibleEnabled:Boolean) {
    LazyColumn(modifier = Modifier.fillMaxSize()){

        // Header with the number of listed visits
        item {
            Spacer(modifier = Modifier.padding(top = 16.dp))
            // The count is itemCount as the pager reports it at this moment, so it can change as
            // more pages append.
            SosText(
                text = stringResource(R.string.visitation_plan_last_n_visit,visitPagingItems.itemCount.toString()),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = MaterialTheme.colors.onSurface,
                fontSize = 12.sp
            )
            Spacer(modifier = Modifier.padding(top = 4.dp))
        }

        items(visitPagingItems) {
            // Placeholder items that are not loaded yet arrive as null and are skipped, so no card
            // is drawn for them.
            it?.let {
                VisitListItemExpandableCard(
                    getFormWithSurveyModel = it,
                    isDetailVisibleEnabled = isDetailVisibleEnabled,
                    onDetailClick = onDetailClick
                )
            }
        }

        item {
            // Only the append state is checked, so refresh and prepend loads show no spinner here.
            PagerLoadingIndicator(visitPagingItems.loadState.append is LoadState.Loading)
        }
    }
}

/**
 * Shown below the last loaded visit while the next page loads.
 */
@Composable
private fun PagerLoadingIndicator(isLoading: Boolean) {
    // Nothing is emitted when not loading, so the footer item takes no space.
    if (isLoading) SosLoadingAnimationSmall()
}
