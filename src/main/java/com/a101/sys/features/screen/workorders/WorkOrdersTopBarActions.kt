/*
 * Composable function object that builds the work orders top bar, with an optional filter button
 * and an optional add button. Item counts come from two Ref.ObjectRef cells and are read at
 * composition time. A filter click refreshes page data when a filter is active and otherwise shows
 * the bottom sheet on the supplied coroutine scope.
 */
package com.a101.sys.features.screen.workorders

import com.a101.sys.domain.datastate.workorders.WorkOrdersViewState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.paging.compose.LazyPagingItems
import com.a101.sys.R
import com.a101.sys.utils.extensions.orZero
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

internal class WorkOrdersTopBarActions(
    private val viewModel: WorkOrdersViewModel,
    private val viewState: State<WorkOrdersViewState>,
    private val appointedPageDataPagingItems: Ref.ObjectRef<LazyPagingItems<*>?>,
    private val appointedToMePageDataPagingItems: Ref.ObjectRef<LazyPagingItems<*>?>,
    private val navigateAddWorkOrder: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val state: ModalBottomSheetState
): @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        with(viewModel) {
            // An empty cell gives a null itemCount here, which passes through orZero before it
            // reaches getIsVisibleFilter.
            val taskDataCount = appointedPageDataPagingItems.element?.itemCount.orZero()
            val myTaskDataCount = appointedToMePageDataPagingItems.element?.itemCount.orZero()
            // The view model decides visibility from both list sizes, and on false no filter
            // button is composed, so the sheet cannot be opened from here.
            val isVisibleButton = getIsVisibleFilter(taskDataCount, myTaskDataCount)
            if (isVisibleButton) {
                IconButton(
                    onClick = {
                        when {
                            // The click handler cannot suspend, so the inactive-filter branch
                            // launches state.show() on coroutineScope.
                            viewState.value.isActiveFilter -> getRefreshPageData()
                            else -> coroutineScope.launch { state.show() }
                        }
                    },
                    content = {
                        Image(
                            painter = painterResource(
                                id = when {
                                    // The icon follows the same isActiveFilter flag as the click
                                    // branch, so the blue icon marks the state where a click
                                    // refreshes instead of opening the sheet.
                                    viewState.value.isActiveFilter -> R.drawable.ic_filter_blue
                                    else -> R.drawable.ic_filter
                                }
                            ),
                            contentDescription = null,
                            modifier = Modifier,
                        )
                    }
                )
            }
            // This check is independent of the filter check, so the add button can appear even
            // when the filter button is hidden.
            if (viewState.value.isAddWorkOrderButtonEnabled) {
                IconButton(
                    onClick = { navigateAddWorkOrder() },
                    content = { WorkOrdersAddIcon() }
                )
            }
        }
    }
}
