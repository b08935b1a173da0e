/*
 * Renders one person row of a lazy list as a composable callback, passing the row item, the work
 * order id as text and a navigation callback to QuestionAndAnswerRowItem.
 */
package com.a101.sys.features.screen.workorders.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.a101.sys.domain.datastate.myappointeespersonal.PersonalDetailData
import com.a101.sys.domain.datastate.workorderdetail.PersonsPageData
import com.a101.sys.domain.datastate.workorderdetail.WorkOrderDetailViewState

/**
 * Row of the persons list at index. The cast throws if an item is not PersonsPageData.
 */
private class PersonsPageItemContent(
    private val items: List<Any?>,
    private val viewState: WorkOrderDetailViewState,
    private val navigateToPersonalDetail: (PersonalDetailData) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * Takes the row index, which must be within items or the lookup throws; the LazyItemScope
     * parameter is not used.
     */
    @Composable
    override fun invoke(
        `$this$items`: LazyItemScope,
        index: Int,
    ) {
        // The callback is passed on unchanged, so this row only forwards navigation to
        // QuestionAndAnswerRowItem.
        QuestionAndAnswerRowItem(
            items[index] as PersonsPageData,
            viewState.workOrderId.toString(),
            navigateToPersonalDetail,
        )
    }
}
