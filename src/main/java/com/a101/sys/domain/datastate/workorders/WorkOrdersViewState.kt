/*
 * Holds the immutable screen state for the work-orders views as one value implementing IViewState.
 * It tracks tabs, search text, the current selection, loading, dialog, filter and error flags, and
 * the paged data for two sections. Each section has its own untyped Flow and its own total count.
 */
package com.a101.sys.domain.datastate.workorders

import kotlinx.coroutines.flow.Flow
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.domain.viewstate.IViewState

/**
 * With every default applied, this is the starting state: no tabs, blank search, nothing selected,
 * null counts and flows, the appointeds section, the filter modal, and every flag false.
 */
data class WorkOrdersViewState(
    val pagesList: List<WorkOrderTab> = emptyList(),
    val search: String = "",
    val selectedId: String? = null,
    val selectedStoreCode: String? = null,
    val selectedUserId: String? = null,
    val appointedPageDataTotalCount: Int? = null,
    val appointedToMePageDataTotalCount: Int? = null,
    val appointedPageData: Flow<*>? = null,
    val appointedToMePageData: Flow<*>? = null,
    val workOrdersPageType: WorkOrdersPageType = WorkOrdersPageType.WORK_ORDER_PAGE,
    val workOrderSectionType: WorkOrderSectionType = WorkOrderSectionType.APPOINTEDS,
    val isAddWorkOrderButtonEnabled: Boolean = false,
    val isVisibleFilter: Boolean = false,
    val isLoading: Boolean = false,
    val isDisplayDialog: Boolean = false,
    val isActiveFilter: Boolean = false,
    val isEmptyPage: Boolean = false,
    val errorMessage: FriendlyMessage? = null,
    val modalType: WorkOrderModalType = WorkOrderModalType.FILTER,
) : IViewState
