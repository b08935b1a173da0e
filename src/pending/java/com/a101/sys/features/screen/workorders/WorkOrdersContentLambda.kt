/*
 * Bundles what the work orders screen needs into a composable function object; calling it renders
 * Content. Each call reads the current view state and loading flag from their State holders, so a
 * change to either triggers recomposition. Each call also takes the paging lists from their Ref
 * holders, so whatever element was last assigned is used.
 */
package com.a101.sys.features.screen.workorders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import com.a101.sys.domain.datastate.workorders.WorkOrdersViewState
import kotlin.jvm.internal.Ref

internal class WorkOrdersContentLambda(
    private val appointedPageDataPagingItems: Ref.ObjectRef<LazyPagingItems<*>>,
    private val appointedToMePageDataPagingItems: Ref.ObjectRef<LazyPagingItems<*>>,
    private val viewModel: WorkOrdersViewModel,
    private val navigateToWorkOrderDetail: (String, Any?) -> Unit,
    private val navigateAddWorkOrder: () -> Unit,
    private val viewStateDelegate: State<WorkOrdersViewState>,
    private val loadingDelegate: State<Boolean>
) {
    @Composable
    operator fun invoke() {
        val viewState = viewStateDelegate.value
        val loading = loadingDelegate.value
        // appointedPageDataPagingItems feeds appointedToMePageData, and
        // appointedToMePageDataPagingItems feeds appointedToOtherPageData.
        Content(
            applicationViewModel = viewState,
            isLoading = loading,
            appointedToMePageData = appointedPageDataPagingItems.element,
            appointedToOtherPageData = appointedToMePageDataPagingItems.element,
            navigateToWorkOrderDetail = navigateToWorkOrderDetail,
            fetchAppointedToOtherToday = FetchAppointedToOtherTodayAction(viewModel),
            fetchAppointedToMeNonSsp = FetchAppointedToMeNonSspAction(viewModel),
            fetchAppointedToOtherNonSsp = FetchAppointedToOtherNonSspAction(viewModel),
            fetchAppointedToMeSsp = FetchAppointedToMeSspAction(viewModel),
            fetchAppointedToOtherSsp = FetchAppointedToOtherSspAction(viewModel),
            onAddWorkOrderClick = navigateAddWorkOrder
        )
    }
}
