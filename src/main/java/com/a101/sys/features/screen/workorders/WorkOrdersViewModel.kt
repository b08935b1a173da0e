/*
 * Runs a work-order list screen with two paged sections: orders the user assigned and orders
 * assigned to the user. It also handles search, filtering and refusing an order. At construction
 * it loads both sections and reads feature switches that decide the tabs, the filter and the add
 * button, and a collector on the search text reloads the active section. Tapping an order fetches
 * its detail: with more than one store it navigates, otherwise it keeps the selection and shows a
 * dialog whose confirmation, updateWorkOrder, sends a refusal. State changes go through setState
 * on currentState and one-off UI actions through setEvent.
 */
package com.a101.sys.features.screen.workorders

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.a101.sys.data.model.workorder.UpdateWorkOrderRequest
import com.a101.sys.data.model.workorder.WorkOrderUser
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.workorders.WorkOrderSectionType
import com.a101.sys.domain.datastate.workorders.WorkOrderStatus
import com.a101.sys.domain.datastate.workorders.WorkOrderTab
import com.a101.sys.domain.datastate.workorders.WorkOrdersPageType
import com.a101.sys.domain.datastate.workorders.WorkOrdersViewState
import com.a101.sys.domain.usecase.auth.AuthorizeWorkOrderUseCase
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.WorkOrderAction
import com.a101.sys.domain.usecase.workorder.GetAllWorkOrdersUseCase
import com.a101.sys.domain.usecase.workorder.GetWorkOrderDetailParams
import com.a101.sys.domain.usecase.workorder.GetWorkOrderDetailUseCase
import com.a101.sys.domain.usecase.workorder.GetWorkOrderDetailUseCaseState
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import com.a101.sys.utils.workorders.getStoreCodeAndUserId
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class WorkOrdersViewModel(
    private val allWorkOrdersUseCase: GetAllWorkOrdersUseCase,
    private val updateWorkOrderAnswerUseCase: UpdateWorkOrderAnswerUseCase,
    private val detailUseCase: GetWorkOrderDetailUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
    private val hasAuthorization: AuthorizeWorkOrderUseCase
) : BaseViewModel<WorkOrdersViewState, WorkOrdersViewEvent>() {

    init {
        // isLoading is raised before the loaders run, and each loader clears it as soon as it has
        // stored its flow, not when data arrives. The two loads are child launches, so
        // prepareFunctions does not wait for them before its suspending feature-switch reads.
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            launch { getAppointedPageData() }
            launch { getAppointedToMePageData() }
            prepareFunctions()
        }
        // Reload the current section when the search text changes: at once when cleared,
        // after a short pause once at least 3 characters are typed
        viewModelScope.launch {
            // distinctUntilChanged means setting the same text again triggers no reload.
            uiState.map { it.search }
                .distinctUntilChanged()
                .debounce { search ->
                    if (search.isEmpty()) 0L
                    else 500L
                }
                .collect {
                    // Queries of one or two characters neither search nor reset, so the list keeps
                    // its last results. For example, deleting from "abc" to "ab" leaves the "abc"
                    // results showing.
                    if (it.length >= 3) {
                        // Only the selected section is reloaded. The section is read when the text
                        // is emitted, so switching sections later does not rerun the search there.
                        when (currentState.workOrderSectionType) {
                            WorkOrderSectionType.APPOINTEDS -> {
                                getAppointedPageData(search = it)
                            }

                            WorkOrderSectionType.APPOINTEDSTOME -> {
                                getAppointedToMePageData(search = it)
                            }

                            else -> Unit
                        }
                    } else if (it.isEmpty()) {
                        when (currentState.workOrderSectionType) {
                            WorkOrderSectionType.APPOINTEDS -> {
                                getAppointedPageData()
                            }

                            WorkOrderSectionType.APPOINTEDSTOME -> {
                                getAppointedToMePageData()
                            }

                            else -> Unit
                        }
                    }
                }
        }
    }

    override fun createInitialState(): WorkOrdersViewState{
        return WorkOrdersViewState()
    }

    override fun onTriggerEvent(event: WorkOrdersViewEvent) {
    }

    /**
     * Each call builds a new paging flow and replaces the one in state. cachedIn ties its cache to
     * viewModelScope, so re-collecting it from the UI does not restart loading.
     */
    private fun getAppointedPageData(search: String? = null, page: Int? = null) {
        val pagedFlow = allWorkOrdersUseCase(WorkOrderSectionType.APPOINTEDS.title, search, page)
            .cachedIn(viewModelScope)
        setState {
            currentState.copy(
                appointedPageData = pagedFlow,
                isLoading = false
            )
        }
    }

    private fun getAppointedToMePageData(search: String? = null, page: Int? = null) {
        val pagedFlow = allWorkOrdersUseCase(WorkOrderSectionType.APPOINTEDSTOME.title, search, page)
            .cachedIn(viewModelScope)
        setState {
            currentState.copy(
                appointedToMePageData = pagedFlow,
                isLoading = false
            )
        }
    }

    /**
     * The tab order is fixed: assigned-by-me first, then assigned-to-me. The list is empty when
     * both flags are false.
     */
    internal fun getPagesList(isVisibleAppointedByMe:Boolean,isVisibleAppointedToMe:Boolean): List<WorkOrderTab> {
        val pageList = mutableListOf<WorkOrderTab>()

        if(isVisibleAppointedByMe){
            pageList.add(WorkOrderTab.ASSIGNED_BY_ME)
        }

        if(isVisibleAppointedToMe){
            pageList.add(WorkOrderTab.ASSIGNED_TO_ME)
        }

        return pageList.toList()
    }

    /**
     * The four switches are read one after another, and their results are published in a single
     * setState.
     */
    private suspend fun prepareFunctions(){
        val isAddWorkOrderButtonEnabled = featureSwitchUseCase.isEnabled(WorkOrderAction.Create)
        val isVisibleFilter = featureSwitchUseCase.isEnabled(WorkOrderAction.ViewFilter)
        val isVisibleAssignedByMe = featureSwitchUseCase.isEnabled(WorkOrderAction.ViewAssignedByMeTab)
        val isVisibleAssignedToMe = featureSwitchUseCase.isEnabled(WorkOrderAction.ViewAssignedToMeTab)
        val pagesList = getPagesList(isVisibleAssignedByMe,isVisibleAssignedToMe)
        setState {
            currentState.copy(
                pagesList = pagesList,
                isAddWorkOrderButtonEnabled = isAddWorkOrderButtonEnabled,
                isVisibleFilter = isVisibleFilter
            )
        }
    }

    /**
     * Exception types other than the two matched here are ignored and send no event.
     */
    fun checkErrorState(type: Exception) {
        return when(type) {
            is ForbiddenVpnException -> setEvent(WorkOrdersViewEvent.Forbidden)
            is UnauthorizedAccessException -> setEvent(WorkOrdersViewEvent.Unauthorized)
            else -> {}
        }
    }

    /**
     * The filter shows only if its switch is on, the page is not empty and both sections have
     * items. For example, counts 5 and 0 with no active filter give false. An active filter keeps
     * it visible, even when the filtered results are empty.
     */
    fun getIsVisibleFilter(appointedCount: Int, appointedToMeCount: Int): Boolean {
        return (currentState.isVisibleFilter && currentState.isEmptyPage.not() && appointedCount > 0 && appointedToMeCount > 0) || currentState.isActiveFilter
    }

    /**
     * Clearing search here also changes the search text when it was non-empty, so the search
     * collector reloads the current section a second time.
     */
    fun getRefreshPageData() {
        setState {
            currentState.copy(
                isLoading = true,
                search = "",
                isActiveFilter = false
            )
        }
        getAppointedPageData()
        getAppointedToMePageData()
    }

    /**
     * The detail flow's Loading, Success and Error states each update isLoading, so a spinner
     * shows while the detail is fetched.
     */
    fun getWorkDetail(id: String) {
        viewModelScope.launch {
            detailUseCase(GetWorkOrderDetailParams(id)).collect {
                when (it) {
                    is GetWorkOrderDetailUseCaseState.Success -> {
                        // Stores are counted across all users of the order. Two users with one
                        // store each give 2 and navigate to detail. One store, or none at all,
                        // opens the dialog instead.
                        if (getStoreCount(it.workOrderDetail?.users) > 1) {
                            setState {
                                currentState.copy(
                                    isLoading = false
                                )
                            }
                            setEvent(WorkOrdersViewEvent.NavigateToDetail(id))
                        } else {
                            setState {
                                currentState.copy(
                                    isLoading = false,
                                    isDisplayDialog = true
                                )
                            }
                            // The order id, store code and user id are kept in state for the
                            // dialog's confirmation in updateWorkOrder.
                            val (storeCode, userId) = it.workOrderDetail?.users.getStoreCodeAndUserId()
                            setState {
                                currentState.copy(
                                    selectedId = id,
                                    selectedStoreCode = storeCode,
                                    selectedUserId = userId
                                )
                            }
                        }
                    }
                    is GetWorkOrderDetailUseCaseState.Error -> {
                        setState {
                            currentState.copy(
                                isLoading = false
                            )
                        }
                        // The payload is matched only when its text parses as an integer. Other
                        // payloads clear loading and send no event.
                        it.errors?.payload?.let {errorCode ->
                            when (errorCode.toString().toIntOrNull()) {
                                Constants.FORBIDDEN -> setEvent(WorkOrdersViewEvent.Forbidden)
                                Constants.UNAUTHORIZED -> setEvent(WorkOrdersViewEvent.Unauthorized)
                            }
                        }
                    }
                    is GetWorkOrderDetailUseCaseState.Loading -> {
                        setState {
                            currentState.copy(
                                isLoading = true
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A null list, or a user with null stores, counts as 0. For example, users with stores [A, B],
     * null and [C] give 3.
     */
    internal fun getStoreCount(userList: List<WorkOrderUser>?): Int {
        return userList?.fold(0) { acc, workOrderUser ->
            acc + (workOrderUser.stores?.size ?: 0)
        } ?: 0
    }

    /**
     * Clears the stored message and also tells the UI to hide any shown message.
     */
    fun onClearErrorMessage() {
        setState {
            currentState.copy(
                errorMessage = null
            )
        }
        setEvent(WorkOrdersViewEvent.HideMessage)
    }

    fun onDismissDialog() {
        setState {
            currentState.copy(
                isDisplayDialog = false
            )
        }
    }

    /**
     * The filter keeps the current search text and only reloads the selected section.
     * workOrderType is passed as the loaders' second parameter, page, which the use case receives
     * as its third argument.
     */
    fun onFilterWorkOrder(workOrderType: Int) {
        viewModelScope.launch {
            setEvent(WorkOrdersViewEvent.HideMessage)
            setState {
                currentState.copy(
                    isLoading = true,
                    isActiveFilter = true
                )
            }
            when (currentState.workOrderSectionType) {
                WorkOrderSectionType.APPOINTEDS -> {
                    getAppointedPageData(search = currentState.search, workOrderType)
                }

                WorkOrderSectionType.APPOINTEDSTOME -> {
                    getAppointedToMePageData(search = currentState.search, workOrderType)
                }

                else -> Unit
            }
        }
    }

    fun onQueryChange(value: String) {
        setState {
            currentState.copy(
                search = value
            )
        }
    }

    fun onUpdateSectionType(value: WorkOrderSectionType) {
        setState {
            currentState.copy(
                workOrderSectionType = value
            )
        }
    }

    /**
     * Counts are stored even when null, but the page type changes only once both are known. For
     * example, (0, 0) gives EMPTY_PAGE, (0, 3) gives WORK_ORDER_PAGE, and (null, 3) only stores
     * the counts.
     */
    fun prepareEmptyState(appointedsCount: Int?, appointedsToMe: Int?) {
        setState {
            currentState.copy(
                appointedPageDataTotalCount = appointedsCount,
                appointedToMePageDataTotalCount = appointedsToMe
            )
        }
        if (appointedsCount != null && appointedsToMe != null) {
            val isEmptyPage = (appointedsCount == 0 && appointedsToMe == 0)
            setState {
                currentState.copy(
                    workOrdersPageType = if (isEmptyPage) WorkOrdersPageType.EMPTY_PAGE else WorkOrdersPageType.WORK_ORDER_PAGE,
                    isEmptyPage = isEmptyPage
                )
            }
        }
    }

    /**
     * The dialog closes before the request starts. A missing selection is sent as empty strings,
     * the status is REFUSED's ordinal, selectedUserId is not sent, and the question list is empty.
     */
    fun updateWorkOrder() {
        onDismissDialog()
        viewModelScope.launch {
            updateWorkOrderAnswerUseCase(
                UpdateWorkOrderRequest(
                    id = currentState.selectedId ?: "",
                    workOrderStatus = WorkOrderStatus.REFUSED.ordinal,
                    storeCode = currentState.selectedStoreCode ?: "",
                    questions = emptyList()
                )
            ).collect {
                when (it) {
                    is DataState.Success -> {
                        // On success the selection is cleared, and only the assigned-to-me section
                        // is reloaded.
                        setState {
                            currentState.copy(
                                selectedId = null,
                                selectedStoreCode = null,
                                selectedUserId = null,
                                isLoading = false
                            )
                        }
                        getAppointedToMePageData()
                    }

                    is DataState.Error -> {
                        setState {
                            currentState.copy(
                                isLoading = false
                            )
                        }
                        // Any payload that parses as an integer counts as handled, including codes
                        // that fall into the else branch below.
                        var isHandledError = false
                        it.apiError?.payload?.toString()?.toIntOrNull()?.let { errorCode ->
                            isHandledError = true
                            // Forbidden and unauthorized codes send navigation events. Any other
                            // numeric code shows the API's friendly message.
                            when (errorCode) {
                                Constants.FORBIDDEN -> {
                                    setEvent(WorkOrdersViewEvent.Forbidden)
                                }

                                Constants.UNAUTHORIZED -> {
                                    setEvent(WorkOrdersViewEvent.Unauthorized)
                                }

                                else -> {
                                    setState {
                                        currentState.copy(
                                            errorMessage = it.apiError?.friendlyMessage
                                        )
                                    }
                                    setEvent(WorkOrdersViewEvent.ShowMessage)
                                }
                            }
                        }

                        // A missing or non-numeric payload still shows the friendly message, which
                        // may be null.
                        if (!isHandledError) {
                            setState {
                                currentState.copy(
                                    isLoading = false,
                                    errorMessage = it.apiError?.friendlyMessage
                                )
                            }
                            setEvent(WorkOrdersViewEvent.ShowMessage)
                        }
                    }

                    is DataState.Loading -> {
                        // isLoading stays raised until a Success or Error state clears it.
                        setState {
                            currentState.copy(
                                isLoading = true
                            )
                        }
                    }
                }
            }
        }
    }
}
