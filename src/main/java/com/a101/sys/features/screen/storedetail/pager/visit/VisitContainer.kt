/*
 * Shows the visits page of store detail. It either renders a count header with an empty-state view
 * or hands the paged visit models to VisitListView. A null pager and a pager with zero loaded
 * items are treated the same way. The detail-click callback and the detail flag pass through
 * unchanged to the list. The callback defaults to a no-op.
 */
package com.a101.sys.features.screen.storedetail.pager.visit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems

import com.a101.sys.R
import com.a101.sys.domain.usecase.bstracking.uimodel.GetFormWithSurveyModel
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.storedetail.pager.visit.components.VisitEmptyView
import com.a101.sys.features.screen.storedetail.pager.visit.components.VisitListView

import androidx.compose.material.MaterialTheme

@Composable
fun VisitContainer(
    visitPagingItems: LazyPagingItems<GetFormWithSurveyModel>?,
    isDetailVisibleEnabled: Boolean,
    onDetailClick: (GetFormWithSurveyModel) -> Unit = {}
) = Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Because of the null check on the left, itemCount is only read on a non-null pager. A pager
    // whose count is still zero while it loads also lands in this branch.
    if (visitPagingItems == null || visitPagingItems.itemCount == 0) {
        Spacer(modifier = Modifier.padding(top = 16.dp))
        // Inside this branch the formatted count is always zero, so the header reads with "0" for
        // both the null and the empty case.
        SosText(
            text = stringResource(
                R.string.visitation_plan_last_n_visit,
                (visitPagingItems?.itemCount ?: 0).toString()
            ),
            color = MaterialTheme.colors.onSurface,
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
            fontSize = 12.sp
        )
        VisitEmptyView()
    } else {
        // The pager is smart-cast to non-null here. Arguments are positional in the order items,
        // callback, flag, which differs from this function's own parameter order.
        VisitListView(visitPagingItems, onDetailClick, isDetailVisibleEnabled)
    }
}
