/*
 * A screen view model that lists a store's pending and already approved warehouse waybills and
 * sends the selected pending ones for confirmation. On creation it reads the store code from saved
 * state and loads both lists. Each list is loaded by collecting a use-case flow and copying the
 * mapped rows into the shared view state. Row taps toggle selection or expansion by matching
 * kypNo. confirm builds one request item per selected pending row, stamped with the stored user's
 * sapRegister, then clears both lists and reloads them after a success; only the pending-list load
 * and the confirm call change isLoading.
 */
package com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept

import android.text.format.DateUtils
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.acceptgood.SendWarehouseWayBillsRequestItem
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.usecase.shipmentaccept.GetApprovedWarehouseWayBillsUseCase
import com.a101.sys.domain.usecase.shipmentaccept.GetWarehouseWayBillsUseCase
import com.a101.sys.domain.usecase.shipmentaccept.SendWarehouseWayBillsUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.TimeUtil
import com.google.gson.Gson
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ShipmentAcceptViewModel(
    savedStateHandle: SavedStateHandle,
    private val getWarehouseWayBillsUseCase: GetWarehouseWayBillsUseCase,
    private val getApprovedWarehouseWayBillsUseCase: GetApprovedWarehouseWayBillsUseCase,
    private val sendWarehouseWayBillsUseCase: SendWarehouseWayBillsUseCase,
    private val dataStoreManager: DataStoreManager,
) : BaseViewModel<ShipmentAcceptViewState,
    ShipmentAcceptViewEvent>() {

    init {
        viewModelScope.launch {
            // The key may be missing, leaving storeCode null; both loads then pass an empty string
            // to their use cases.
            val storeCode = savedStateHandle.get<String>("storeCode")
            setState {
                currentState.copy(
                    storeCode = storeCode
                )
            }
            // The loads are started only after the store code has been put into state, because
            // both read it from currentState rather than taking it as a parameter.
            getItems()
        }
    }

    override fun createInitialState(): ShipmentAcceptViewState {
        return ShipmentAcceptViewState()
    }

    override fun onTriggerEvent(event: ShipmentAcceptViewEvent) {
        TODO("Not yet implemented")
    }

    // Turns a yyyyMMdd date into dd.MM.yyyy, or null if it is too short
    private fun convertToDate(date: String): String? {
        // runCatching turns the substring failure for inputs shorter than 8 characters into null,
        // and anything past the eighth character is ignored, so "2024031599" still gives
        // "15.03.2024".
        return runCatching {
            val year = date.substring(0, 4)
            val month = date.substring(4, 6)
            val day = date.substring(6, 8)
            "$day.$month.$year"
        }.getOrNull()
    }

    private fun getApprovedItems() {
        viewModelScope.launch {
            // Only Success emissions are handled here; Loading and Error leave the state
            // untouched, so this load never changes isLoading.
            getApprovedWarehouseWayBillsUseCase.invoke(currentState.storeCode ?: "").collect { dataState ->
                if (dataState is DataState.Success) {
                    // isDatePast is true for any approval not dated today on the device; an
                    // approvalDate that cannot be parsed falls back to time 0 and so also counts
                    // as past.
                    val items = dataState.data.payload.data.map { data ->
                        ApprovedItemViewData(
                            kypNo = data.kypNo,
                            date = formatIS8601toDayMonthYear(data.approvalDate) ?: "",
                            isDatePast = !DateUtils.isToday(
                                TimeUtil.getDateFromISO8601(data.approvalDate)?.time
                                    ?: 0
                            ),
                            approverName = data.approverName,
                            regionCode = data.regionCode,
                            storeCode = data.storeCode,
                            storeName = data.storeName,
                            isExpanded = false
                        )
                    }
                    // Each successful emission replaces the whole approved list, so rows that were
                    // expanded collapse again.
                    setState {
                        currentState.copy(
                            approvedItems = items
                        )
                    }
                }
            }
        }
    }

    private fun getItems() {
        viewModelScope.launch {
            // Each helper launches its own coroutine, so the two loads run concurrently and either
            // list may arrive first.
            getWaitingItems()
            getApprovedItems()
        }
    }

    private fun getWaitingItems() {
        viewModelScope.launch {
            getWarehouseWayBillsUseCase.invoke(currentState.storeCode ?: "").collect { state ->
                if (state is DataState.Success) {
                    // Every rebuilt row starts unselected, so a reload drops any selection the
                    // user had made.
                    val items = state.data.payload.data.map { data ->
                        WaitingItemViewData(
                            kypNo = data.kypNo,
                            storeCode = data.storeCode,
                            regionCode = data.regionCode,
                            date = convertToDate(data.documentDate) ?: "",
                            isSelected = false
                        )
                    }
                    setState {
                        currentState.copy(
                            isLoading = false,
                            waitingItems = items
                        )
                    }
                } else if (state is DataState.Loading) {
                    setState {
                        currentState.copy(
                            isLoading = true
                        )
                    }
                } else if (state is DataState.Error) {
                    setState {
                        currentState.copy(
                            isLoading = false
                        )
                    }
                }
            }
        }
    }

    fun confirm() {
        viewModelScope.launch {
            val gson = Gson()
            // first() reads the currently stored user JSON once instead of following later
            // changes, and Gson maps it to UserMeDomain.
            val userString = dataStoreManager.getUser.first()
            val user = gson.fromJson(userString, UserMeDomain::class.java)
            val sapRegister = user.sapRegister.toString()
            // items is null only when waitingItems is null; if nothing is selected, it is an empty
            // list and is still sent.
            val items = currentState.waitingItems?.filter { it.isSelected }?.map {
                SendWarehouseWayBillsRequestItem(
                    confirming = sapRegister,
                    regionCode = it.regionCode,
                    storeCode = it.storeCode,
                    wayBillNo = it.kypNo,
                )
            }
            if (items != null) {
                sendWarehouseWayBillsUseCase.invoke(items).collect { state ->
                    if (state is DataState.Success) {
                        // Both lists are cleared before getItems refills them. The ShowMessage
                        // event then lets the UI report the successful send.
                        setState {
                            currentState.copy(
                                waitingItems = null,
                                approvedItems = null
                            )
                        }
                        getItems()
                        setEvent(
                            ShipmentAcceptViewEvent.ShowMessage
                        )
                    } else if (state is DataState.Loading) {
                        setState {
                            currentState.copy(
                                isLoading = true
                            )
                        }
                    } else if (state is DataState.Error) {
                        setState {
                            currentState.copy(
                                isLoading = false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Instant.parse expects an ISO-8601 instant such as "2024-03-15T09:30:00Z", which renders in
     * the device zone, for example as "15.03.2024 • 12:30" at UTC+3. On any parse failure the
     * error is logged and an empty string is returned instead of null.
     */
    fun formatIS8601toDayMonthYear(isoTime: String): String? {
        return try {
            val instant = Instant.parse(isoTime)
            val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy \u2022 HH:mm")
                .withZone(ZoneId.systemDefault())
            formatter.format(instant)
        } catch (e: Exception) {
            val logger = timber.log.Timber
            logger.tag("TimeUtil")
            logger.e(e)
            ""
        }
    }

    fun onClickApprovedItem(approvedItemViewData: ApprovedItemViewData) {
        setState {
            currentState.copy(
                approvedItems = currentState.approvedItems?.map {
                    // Matching is by kypNo rather than identity, so every row sharing that number
                    // toggles together.
                    if (it.kypNo == approvedItemViewData.kypNo) {
                        it.copy(
                            isExpanded = !it.isExpanded
                        )
                    } else {
                        it
                    }
                }
            )
        }
    }

    fun onClickWaitingItem(waitingItemViewData: WaitingItemViewData) {
        setState {
            currentState.copy(
                waitingItems = currentState.waitingItems?.map {
                    // Toggling by kypNo drives which rows confirm sends; rows sharing a kypNo are
                    // selected or cleared together.
                    if (it.kypNo == waitingItemViewData.kypNo) {
                        it.copy(
                            isSelected = !it.isSelected
                        )
                    } else {
                        it
                    }
                }
            )
        }
    }

    fun onPageChanged(i: Int) {
        // A negative index or one past the last ShipmentAcceptTab entry returns early and leaves
        // the current page unchanged.
        val newTab = ShipmentAcceptTab.values().getOrNull(i) ?: return
        setState {
            currentState.copy(
                currentPage = newTab
            )
        }
    }
}
