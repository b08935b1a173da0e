/*
 * Loads one work order's detail by the id in the saved state, turns it into screen state with a
 * per-store list and a detail summary, and reacts to screen events. The shared detail flow has
 * three readers: the Molecule block that builds uiState, a store list used to pick a navigation
 * target, and a collector that picks the tab on each success. Screen events arrive on uiChannel
 * and are handled in order in init. Tab changes go into selectedTabFlow, which Molecule reads, and
 * store actions become navigation events on navChannel. Rejections call the repository and only
 * log the states it returns.
 */
package com.a101.sys.features.navigation.nested.workorder

import android.util.Log
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.workorder.WorkOrderStoreDTO
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.WorkOrderRepository
import com.a101.sys.utils.TimeUtil
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class WorkOrderCevaplaViewModel(
    private val workOrderRepository: WorkOrderRepository,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {


    /**
     * Falls back to an empty id when the saved state has no "id" entry, and that id is still
     * passed to the repository calls and navigation events.
     */
    val workOrderId = savedStateHandle.get<String>("id") ?: ""

    // full work order detail, load immediately
    val workOrderFlow = workOrderRepository
        .getWorkOrderDetail(workOrderId)
        .shareIn(
            viewModelScope,
            SharingStarted.Eagerly,
            0
        )

    // this holds the stores by just extracting the stores from the work order detail
    private val workOrders: StateFlow<List<WorkOrderStoreDTO>> = workOrderFlow
        .filter { it is DataState.Success }
        .map { (it as DataState.Success).data.stores ?: emptyList() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * trySend on this channel never suspends; once the buffer is full the event is dropped.
     */
    val uiChannel = Channel<WorkOrderCevaplaUiEvent>(Channel.BUFFERED)

    /**
     * Starts on the stores tab; only the TabSelected handler writes it, and Molecule rebuilds
     * uiState on every change.
     */
    val selectedTabFlow = MutableStateFlow<WorkOrderCevaplaTab>(WorkOrderCevaplaTab.Magazalar)

    // derive the ui state from the flows
    val uiState: StateFlow<WorkOrderCevaplaUiState> = viewModelScope.launchMolecule(mode = RecompositionMode.Immediate) {
        val selectedTab by selectedTabFlow.collectAsState()
        // Until the shared flow emits, the state is Loading, so isLoading starts true; an Error
        // leaves the title and lists empty and isLoading false.
        val workOrderData by workOrderFlow.collectAsState(DataState.Loading())

        // Stays null for any state other than Success.
        val success = workOrderData as? DataState.Success
        val workOrder = success?.data

        val title = workOrder?.title ?: ""
        val loading = workOrderData is DataState.Loading
        val stores = workOrder?.stores ?: emptyList()

        // Missing store fields become "?" or false, so a store with no code still gets a row.
        val workOrderPerStores = stores.map {
            WorkOrderPerStore(
                storeId = it.storeCode ?: "?",
                storeName = it.storeName ?: "?",
                isCompleted = it.isCompleted ?: false,
                isStarted = it.isStarted ?: false,
                isRefused = it.isRefused ?: false,
            )
        }

        // detail view: gather response summaries
        val responseSummaries = workOrder?.personUserNames ?: emptyList()
        // Shadows the private workOrders property; unlike the per-store rows, stores without a
        // name are dropped here instead of shown as "?".
        val workOrders = workOrder?.stores?.mapNotNull { s -> s.storeName } ?: emptyList()
        // A date that fails to parse gives an empty string, the same as a missing one; dd.MM.yyyy
        // gives day, month and four-digit year joined by dots.
        val startDate =
            workOrder?.startDate?.let { parseDate(it)?.let { d -> formatDate(d, "dd.MM.yyyy") } }
                ?: ""
        val endDate =
            workOrder?.endDate?.let { parseDate(it)?.let { d -> formatDate(d, "dd.MM.yyyy") } }
                ?: ""
        val createdAt =
            workOrder?.createdAt?.let {
                // Adds the 24-hour time after a bullet, so the creation stamp shows the minute as
                // well as the day.
                parseDate(it)?.let { d -> formatDate(d, "dd.MM.yyyy • HH:mm") }
            } ?: ""

        val workOrderDetail =
            WorkOrderDetail(
                sorumluKisiler = responseSummaries,
                magazalar = workOrders,
                baslangictarihi = startDate,
                bitistarihi = endDate,
                olusturmaTarihi = createdAt,
            )

        // The block's last expression is the state that uiState emits after each recomposition.
        WorkOrderCevaplaUiState(
            workOrderName = title,
            selectedTab = selectedTab,
            isLoading = loading,
            ordersByStores = workOrderPerStores,
            workOrderDetail = workOrderDetail,
        )
    }

    init {

        // listen for ui events and take action accordingly
        viewModelScope.launch {
            // collectLatest cancels an unfinished handler when the next event arrives, but none of
            // these handlers suspends, so each event takes effect.
            uiChannel.receiveAsFlow().collectLatest {

                when (it) {
                    is WorkOrderCevaplaUiEvent.TabSelected -> selectedTabFlow.value = it.tab
                    is WorkOrderCevaplaUiEvent.RejectClicked -> {
                        // launch resolves to the scope of the enclosing viewModelScope.launch, not
                        // to the collectLatest block, so the reject request keeps running when
                        // later events arrive.
                        launch {
                            workOrderRepository.rejectWorkOrder(workOrderId, it.storeId).collect {
                                when (it) {
                                    is DataState.Loading -> {
                                        Log.d("WorkOrderCevaplaVie", "Loading")
                                    }

                                    is DataState.Success -> {
                                        Log.d("WorkOrderCevaplaVie", "Success")
                                    }

                                    is DataState.Error -> {
                                        // Uses a generic text when the error carries no friendly
                                        // message.
                                        val msg = it.apiError?.friendlyMessage?.message ?: "Error"
                                        Log.e("WorkOrderCevaplaVie", msg)
                                    }
                                }
                            }
                        }
                    }

                    is WorkOrderCevaplaUiEvent.StartClicked -> navChannel.trySend(
                        WorkOrderCevaplaNavEvent.NavigateToWorkOrderForStore(
                            workOrderId = workOrderId,
                            storeId = it.storeId
                        )
                    )

                    is WorkOrderCevaplaUiEvent.StoreSelected -> {
                        // Reads the latest store list; if the detail has not loaded yet or no
                        // store has this code, workOrder is null and the editable route is chosen.
                        val workOrder = workOrders.value.find { wo -> wo.storeCode == it.storeId }
                        val navEvent =
                            if (workOrder?.isCompleted == true) {
                                WorkOrderCevaplaNavEvent
                                    .NavigateToWorkOrderForStoreReadOnly(
                                        workOrderId = workOrderId,
                                        storeId = it.storeId,
                                    )
                            } else {
                                WorkOrderCevaplaNavEvent.NavigateToWorkOrderForStore(
                                    workOrderId = workOrderId,
                                    storeId = it.storeId,
                                )
                            }
                        navChannel.trySend(
                            navEvent
                        )
                    }
                }

            }
        }

        // automatically switch to the second tab in case the work order has no stores
        viewModelScope.launch {
            // Each Success sends TabSelected through uiChannel, so it runs through the same
            // handler as a user tap and replaces the tab picked earlier; a work order with zero
            // stores lands on SorularVeCevaplar, any other on Magazalar.
            workOrderFlow.collectLatest { data ->
                if (data is DataState.Success) {
                    val isEmpty = data.data.stores.isNullOrEmpty()
                    if (isEmpty) {
                        uiChannel.trySend(
                            WorkOrderCevaplaUiEvent.TabSelected(WorkOrderCevaplaTab.SorularVeCevaplar)
                        )
                    } else {
                        uiChannel.trySend(
                            WorkOrderCevaplaUiEvent.TabSelected(WorkOrderCevaplaTab.Magazalar)
                        )
                    }
                }
            }
        }
    }

    /**
     * StartClicked always yields the editable route, while StoreSelected yields the read-only
     * route only for a completed store.
     */
    val navChannel = Channel<WorkOrderCevaplaNavEvent>(Channel.BUFFERED)

}

/**
 * The nullable result lets each caller fall back to an empty string.
 */
private fun parseDate(value: String): Date? = TimeUtil.getDateFromISO8601(value)

/**
 * Builds a new formatter on each call with the device's default locale, so no formatter instance
 * is shared between calls.
 */
private fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
