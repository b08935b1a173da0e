/*
 * Runs the wastage approval screen. It loads waiting and completed wastage entries for a store and
 * date range, lets the user edit each product's amount and approval code, and builds an approval
 * request from entries that have no pending product. Depending on a feature switch, that request
 * is either sent through the repository or passed to a store QR read screen. All data lives in the
 * view state, read through currentState and changed with setState, and one-off UI actions go out
 * through setEvent. getApproveWastageList must run before approveWastage, because approveWastage
 * sends only the wastageApproveData that getApproveWastageList stores.
 */
package com.a101.sys.features.screen.wastage.approve

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.wastage.approve.RequestWastageConfirm
import com.a101.sys.data.model.wastage.approve.WastageApproveRequestBody
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.WastageRepository
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.WastageAction
import com.a101.sys.domain.usecase.wastage.FetchWastageListUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.wastage.register.MeasurementUnitType
import com.a101.sys.utils.TimeUtil
import com.a101.sys.utils.extensions.TURKISH_LOCALE
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class WastageApproveViewModel(
    private val fetchWastageListUseCase: FetchWastageListUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
    private val wastageRepository: WastageRepository,
    savedStateHandle: SavedStateHandle
) :
    BaseViewModel<WastageApproveViewState, WastageApproveViewEvent>() {
    var _isStoreSelected = false

    init {
        viewModelScope.launch {
            // A missing navigation argument becomes an empty id. getWastageList compares this id
            // with wastage numbers to decide which entry to expand.
            val itemId = savedStateHandle.get<String>("arg_id") ?: ""
            // This switch decides whether getApproveWastageList routes to the store QR read screen
            // or calls approveWastage directly.
            val isVisibleStoreQrReadButton = featureSwitchUseCase.isEnabled(WastageAction.StoreQrRead)
            setState { copy(selectedId = itemId , isVisibleStoreQrReadButton = isVisibleStoreQrReadButton) }
        }
    }

    override fun createInitialState(): WastageApproveViewState {
        return WastageApproveViewState()
    }

    override fun onTriggerEvent(event: WastageApproveViewEvent) {
        TODO("Not yet implemented")
    }
    /**
     * The error payload is turned into text and then parsed as an integer. A null error gives the
     * text "null", and any payload that does not parse falls to the else branch, so it opens the
     * failure modal with whatever friendly message is present, possibly null.
     */
    private fun handleApiError(e: APIError?) {
        when (e?.payload.toString().toIntOrNull()) {
            Constants.UNAUTHORIZED -> {
                setEvent(WastageApproveViewEvent.Unauthorized)
            }
            Constants.FORBIDDEN -> {
                setEvent(WastageApproveViewEvent.Forbidden)
            }
            else -> {
                setErrorMessage(e?.friendlyMessage)
            }
        }
    }

    /**
     * This closes any open modal and records the chosen store. The list is refetched only outside
     * the list page, and even then getWastageList skips the request while isFetchWastageList is
     * still set from an earlier success.
     */
    fun onChangeStore(storeCode: String, storeName: String? = null) {
        setState {
            currentState.copy(
                modalState = WastageApproveModalState.NONE,
                selectedStoreCode = storeCode,
                selectedStoreName = storeName
            )
        }
        setEvent(WastageApproveViewEvent.HideModal)
        if (!currentState.isListPage) getWastageList()
    }

    /**
     * The end date picker opens only after a start date is chosen, and it receives that start date
     * in milliseconds. Without a start date, a snackbar asks the user to pick one first.
     */
    private fun onEndDateSelectClick() {
        if (currentState.startDate != null) {
            currentState.startDate?.let {
                setEvent(
                    WastageApproveViewEvent.ShowEndDateSelect(
                        TimeUtil.getDateInMillis(it)
                    )
                )

            }
        } else {
            setEvent(WastageApproveViewEvent.ShowSnackbar(message = "Başlangıç Tarihi Seçiniz"))
        }
    }

    private fun onStartDateSelectClick() {
        // The start date picker receives the current end date. If no end date is set, an empty
        // string is passed to TimeUtil.getDateInMillis.
        setEvent(WastageApproveViewEvent.ShowStartDateSelect(TimeUtil.getDateInMillis(currentState.endDate.orEmpty())))
    }

    /**
     * This stores the error for the modal to show, clears loading and switches the modal to the
     * save-failed state before showing it.
     */
    private fun setErrorMessage(message: FriendlyMessage?) {
        setState {
            currentState.copy(
                errorMessage = message,
                isLoading = false,
                modalState = WastageApproveModalState.SAVE_FAILED
            )
        }
        setEvent(WastageApproveViewEvent.ShowModal)
    }

    /**
     * This collects the repository flow and maps each DataState to loading, success or error. It
     * does nothing beyond setting loading when wastageApproveData has not been built yet.
     */
    fun approveWastage() {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            currentState.wastageApproveData?.let {
                wastageRepository.approveWastage(it).collect {
                    when (it) {
                        is DataState.Success -> {
                            setState {
                                currentState.copy(
                                    isLoading = false,
                                    modalState = WastageApproveModalState.SAVED_SUCCESSFULLY
                                )
                            }
                            // The success modal state is already set, and the ShowModal event
                            // follows 200 ms later. A dismiss in this state leads to Exit through
                            // onBottomSheetDismiss.
                            delay(200)
                            setEvent(WastageApproveViewEvent.ShowModal)
                        }

                        is DataState.Error -> {
                            setState { currentState.copy(isLoading = false) }
                            // Loading is cleared first, so an unauthorized or forbidden event does
                            // not leave the spinner showing.
                            handleApiError(it.apiError)
                        }

                        is DataState.Loading -> {
                            setState { currentState.copy(isLoading = true) }
                        }

                        else -> Unit
                    }
                }
            }
        }
    }



    /**
     * This builds the approval request from the waiting list. For example, an entry whose products
     * have codes [approved, PENDING] adds nothing, while an entry with no pending product adds
     * every one of its products. An entry with an empty product list passes the check but adds no
     * rows.
     */
    fun getApproveWastageList() {
        viewModelScope.launch {
            val requestWastageList = ArrayList<RequestWastageConfirm>()
            currentState.waitingWastageItemList?.forEach { wastageItemView ->
                // Entries that still contain a pending product are left out of the request
                var all = true
                for (wastage in wastageItemView.wastageProductList) {
                    if (wastage.approvalCode == ApproveType.PENDING.code) {
                        all = false
                        break
                    }
                }
                if(all) {
                    // A product whose unit equals the ADET value is sent as "ST", and every other
                    // unit is sent as "KG". The entry's wastageNumber is copied onto each product
                    // row.
                    wastageItemView.wastageProductList.forEach { wastageProductItemView ->
                        requestWastageList.add(
                            RequestWastageConfirm(
                                wastageProductItemView.amount,
                                wastageProductItemView.approvalCode,
                                wastageProductItemView.description,
                                wastageProductItemView.order,
                                if (wastageProductItemView.measurementUnit == MeasurementUnitType.ADET.value) "ST" else "KG",
                                wastageItemView.wastageNumber,
                                wastageProductItemView.productCode,
                                wastageProductItemView.wastageReasonCode
                            )
                        )
                    }
                }
            }
            // The request body is stored even when it holds no rows, and a missing store code
            // becomes an empty string.
            setState {
                currentState.copy(
                    wastageApproveData = WastageApproveRequestBody(
                        requestWastageList,
                        currentState.selectedStoreCode ?: ""
                    )
                )
            }
            // With QR reading enabled, approval is left to the QR screen, which gets the body plus
            // the store code and name. Otherwise the request is sent right away.
            if (currentState.isVisibleStoreQrReadButton) {
                 currentState.wastageApproveData?.let {
                     setEvent(
                         WastageApproveViewEvent.NavToStoreQrRead(
                             it,
                             currentState.selectedStoreCode ?: "",
                             currentState.selectedStoreName ?: ""
                         )
                     )
                 }
            } else {
                approveWastage()
            }
        }
    }
    /**
     * The call returns the launched Job. The fourth parameter passed to the use case is the
     * negation of isListPage.
     */
    fun getWastageList() = viewModelScope.launch {
        // Only the first call fetches; later calls do nothing until onFilterEnableChange or a
        // failed fetch clears isFetchWastageList.
        if (currentState.isFetchWastageList.not()) {
            setState { copy(isFetchWastageList = true) }
            fetchWastageListUseCase(
                FetchWastageListUseCase.Params(
                    currentState.selectedStoreCode,
                    currentState.startDate,
                    currentState.endDate,
                    !currentState.isListPage
                )
            ).onStart {
                // Filter content is disabled for the whole fetch. Neither the success path nor the
                // error path turns it back on.
                setState { currentState.copy(isLoading = true, isFilterContentEnabled = false) }
            }.catch {
                // Errors from the flow clear loading and the fetch flag, so a later call fetches
                // again, and are shown in a snackbar.
                setState { currentState.copy(isLoading = false, isFetchWastageList = false) }
                setEvent(WastageApproveViewEvent.ShowSnackbar(message = it.message ?: "Bir hata oluştu"))
            }.onCompletion {
                // onCompletion runs after both success and failure, so loading is cleared on
                // either path.
                setState { currentState.copy(isLoading = false) }
            }.collect {
                // The use case emits a pair: the first item is the waiting list and the second is
                // the completed list.
                setState {
                    currentState.copy(
                        isLoading = false, waitingWastageItemList = it.first,
                        completedWastageItemList = it.second
                    )
                }
                // The entry whose wastageNumber matches selectedId, taken from the navigation
                // argument or the deeplink, is toggled through the same expand handlers the UI
                // uses.
                currentState.waitingWastageItemList?.forEach { wastageItemView ->
                    if (currentState.selectedId == wastageItemView.wastageNumber) {
                        onExpandChange(wastageItemView)
                    }
                }
                currentState.completedWastageItemList?.forEach { wastageItemView ->
                    if (currentState.selectedId == wastageItemView.wastageNumber) {
                        onExpandChangeWithCompletedWastageData(wastageItemView)
                    }
                }
            }
        }
    }


    /**
     * This edits only the waiting list. The entry is found by wastageNumber and the product by
     * order, so every product in that entry sharing the same order gets the new amount.
     */
    fun onAmountChange(
        wastageProductItemView: WastageProductItemView,
        wastageNumber: String,
        value: String
    ) {
        setState {
            currentState.copy(waitingWastageItemList = waitingWastageItemList?.map { wastageItemView ->
                if (wastageNumber == wastageItemView.wastageNumber) {
                    wastageItemView.copy(
                        wastageProductList = wastageItemView.wastageProductList.map { wastage ->
                            if (wastage.order == wastageProductItemView.order) {
                                wastage.copy(amount = value)
                            } else {
                                wastage
                            }
                        }
                    )
                } else {
                    wastageItemView
                }
            })
        }
    }

    /**
     * This follows the same matching as onAmountChange. Setting a product back to the PENDING code
     * keeps its whole entry out of the next getApproveWastageList request.
     */
    fun onApprovalChange(
        wastageProductItemView: WastageProductItemView,
        wastageNumber: String,
        value: String
    ) {
        setState {
            currentState.copy(waitingWastageItemList = waitingWastageItemList?.map { wastageItemView ->
                if (wastageNumber == wastageItemView.wastageNumber) {
                    wastageItemView.copy(
                        wastageProductList = wastageItemView.wastageProductList.map { wastage ->
                            if (wastage.order == wastageProductItemView.order) {
                                wastage.copy(approvalCode = value)
                            } else {
                                wastage
                            }
                        }
                    )
                } else {
                    wastageItemView
                }
            })
        }
    }

    /**
     * Only a successful save leaves the screen on dismiss. Dismissing the failure or store
     * selection modal keeps the user here.
     */
    fun onBottomSheetDismiss() {
        if (currentState.modalState == WastageApproveModalState.SAVED_SUCCESSFULLY) {
            setEvent(WastageApproveViewEvent.Exit)
        }
    }

    fun onEndDateSelect(date: String) {
        setState { currentState.copy(endDate = date) }
    }

    /**
     * Title and description text changes are accepted but ignored.
     */
    fun onEvent(event: WastageApproveUpEvent) {
        when (event) {
            WastageApproveUpEvent.OnEndDateClick -> onEndDateSelectClick()
            WastageApproveUpEvent.OnStartDateClick -> onStartDateSelectClick()
            WastageApproveUpEvent.OnStoreSelectClick -> onStoreClick()
            is WastageApproveUpEvent.OnDescriptionTextChange -> {}
            is WastageApproveUpEvent.OnTitleTextChange -> {}
        }
    }

    /**
     * This toggles expansion of the matching entry in the waiting list only.
     * onExpandChangeWithCompletedWastageData does the same for the completed list.
     */
    fun onExpandChange(wastageItemView: WastageItemView) {
        setState {
            currentState.copy(waitingWastageItemList = waitingWastageItemList?.map {
                if (wastageItemView.wastageNumber == it.wastageNumber) {
                    it.copy(expanded = !it.expanded)
                } else {
                    it
                }
            })
        }
    }



    fun onExpandChangeWithCompletedWastageData(wastageItemView: WastageItemView) {
        setState {
            currentState.copy(completedWastageItemList = completedWastageItemList?.map {
                if (wastageItemView.wastageNumber == it.wastageNumber) {
                    it.copy(expanded = !it.expanded)
                } else {
                    it
                }
            })
        }
    }


    /**
     * Clearing the fetch flag lets the next getWastageList call request data again. Filter
     * visibility is flipped separately.
     */
    fun onFilterEnableChange() {
        setState { copy(isFetchWastageList = false) }
        setState { currentState.copy(isFilterContentEnabled = !currentState.isFilterContentEnabled) }
    }

    /**
     * An index outside the tab list is ignored, so the current page stays as it was.
     */
    fun onPageChanged(index: Int) {
        WastageApproveTab.values().getOrNull(index)?.let {
            setState {
                currentState.copy(currentPage = it)
            }
        }
    }

    fun onStartDateSelect(date: String) {
        setState { currentState.copy(startDate = date) }
    }

    fun onStoreClick() {
        setState { currentState.copy(modalState = WastageApproveModalState.SELECT_STORE) }
        setEvent(WastageApproveViewEvent.ShowModal)
    }

    /**
     * The date range starts yesterday and ends today, both formatted as dd.MM.yyyy in the Turkish
     * locale. Calendar.add rolls across month and year boundaries, so on the first day of a month
     * the start date falls in the previous month. The fetch runs only if the fetch flag is clear.
     */
    fun setDeeplinkData(id: String, storeCode: String, tab: WastageApproveTab) {
        val formatter: DateFormat = SimpleDateFormat("dd.MM.yyyy", TURKISH_LOCALE)
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val now = formatter.format(Calendar.getInstance().time)
        val yesterday = formatter.format(calendar.time)
        setState {
            copy(
                selectedId = id,
                startDate = yesterday,
                endDate = now,
                selectedStoreCode = storeCode,
                currentPage = tab,
            )
        }
        getWastageList()
    }

    fun setIsListPage(listPage: Boolean) {
        // The list page starts with filter content enabled. Outside the list page, store changes
        // trigger a refetch through onChangeStore.
        setState { copy(isFilterContentEnabled = listPage, isListPage = listPage) }
    }

    /**
     * This stores the request body together with the store code and name. An existing value is
     * copied with the three given values, and a new one is created when none exists yet.
     */
    fun setWastageApproceRequestBody(data : WastageApproveRequestBody , storeCode : String , storeName : String) {
        setState {
            currentState.copy(wastageApproveRequestBodyData = currentState.wastageApproveRequestBodyData?.copy(data , storeCode , storeName) ?: WastageApproveRequestBodyData(data, storeCode, storeName))
        }
    }
}
