/*
 * Runs the store inventory planning list: getStoresInfo loads the stores and flags each one that
 * already has local data, and a start-count click walks a chain of checks before opening a modal
 * or navigating. The chain is checkInvStatus, then checkTime, then checkLocalDb. Each step
 * launches its own viewModelScope coroutine and hands its result to the next step through a
 * callback, so the nesting of callbacks is what fixes the order. All steps share one view state
 * through setState: isLoading, friendlyMessage, modalState, list and isRefreshButtonEnabled.
 * navToRegisterScreen only acts while the SavedQuestion modal is shown.
 */
package com.a101.sys.features.screen.inventory.makeinventory.planning

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCheckInventoryStatusPayload
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryCheckTimeRequest
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetStoresInfoPayload
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.AsdosLiveInventoryRepository
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.utils.extensions.isTrue
import com.a101.sys.utils.extensions.orMinusOne
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class AsdosPlanningInventoryListViewModel(
    val asdosLiveInventoryRepository: AsdosLiveInventoryRepository
) : BaseViewModel<AsdosPlanningInventoryListViewState, AsdosPlanningInventoryListViewEvent>() {

    override fun createInitialState() = AsdosPlanningInventoryListViewState()

    /**
     * Only OnStartCountClicked is handled here; every other event, including the Navigate events
     * built below, is passed to setEvent unchanged.
     */
    override fun onTriggerEvent(event: AsdosPlanningInventoryListViewEvent) {
        when (event) {
            is AsdosPlanningInventoryListViewEvent.OnStartCountClicked -> onStartCountClicked(event.model)
            else -> setEvent(event)
        }
    }

    /**
     * Emits Loading, Success or Error into the shared state. onResult runs only on Success, and
     * only when the server status matches the status the list item was loaded with.
     */
    private fun checkInvStatus(
        model: AsdosLiveInventoryGetStoresInfoPayload,
        onResult: (AsdosLiveInventoryCheckInventoryStatusPayload) -> Unit
    ) = viewModelScope.launch {
        asdosLiveInventoryRepository.checkInventoryStatus(model.storeCode ?: "")
            .collect {
                when (it) {
                    is DataState.Loading -> setState { copy(isLoading = true, friendlyMessage = null) }

                    is DataState.Success -> {
                        setState { copy(isLoading = false, friendlyMessage = null) }
                        // If the fresh status differs from the one shown in the list, the list is
                        // stale. In that case the status error modal is shown and the chain stops
                        // without calling onResult.
                        if (model.invStatus.orMinusOne() != it.data.payload.status.orMinusOne()) {
                            setState { copy(modalState = AsdosPlanningInventoryListModalState.InventoryStatusErrorMessage) }
                        } else onResult(it.data.payload)
                    }

                    is DataState.Error -> setState {
                        copy(
                            isLoading = false,
                            friendlyMessage = it.apiError?.friendlyMessage
                        )
                    }
                }
            }
    }

    /**
     * check is called once for every value the local lookup flow emits, not just once.
     */
    fun checkLocalDb(storeCode: String, check: (hasValue: Boolean) -> Unit) =
        viewModelScope.launch {
            asdosLiveInventoryRepository.hasLocalStoreCode(storeCode)
                .collect {
                    check(it as Boolean)
                }
        }

    private fun checkTime(onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            // The XXX pattern writes the zone as an offset. With GMT+3 set below, the timestamp
            // ends in "+03:00".
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("GMT+3") // TRT zaman dilimini belirtiyoruz

            // Şu anki tarih ve saate göre zaman damgasını oluşturma
            val currentTimestamp = sdf.format(Date())
            val request = AsdosLiveInventoryCheckTimeRequest(currentTimestamp)
            asdosLiveInventoryRepository.checkTime(request)
                .collect {
                    when (it) {
                        is DataState.Loading -> setState { copy(isLoading = true, friendlyMessage = null) }
                        is DataState.Success -> {
                            setState { copy(isLoading = false, friendlyMessage = null) }
                            // onResult is only ever called with true. A false payload shows the
                            // server's friendly message, and return@collect ends the handling of
                            // that emission only, not the collection.
                            if (it.data.payload.isTrue()) onResult(it.data.payload.isTrue())
                            else {
                                setState { copy(friendlyMessage = it.data.friendlyMessage) }
                                return@collect
                            }
                        }

                        is DataState.Error ->
                            setState { copy(isLoading = false, friendlyMessage = it.apiError?.friendlyMessage) }
                    }
                }
        }
    }

    /**
     * Reads the payload stored in the SavedQuestion modal. If any other modal is active, it
     * returns without doing anything.
     */
    fun navToRegisterScreen(isDelete: Boolean) = viewModelScope.launch {
        val model =
            (currentState.modalState as? AsdosPlanningInventoryListModalState.SavedQuestion)?.model
                ?: return@launch
        // The delete path removes the local rows for this store code and status, keyed by the
        // status as a string such as "3", before it navigates.
        if (isDelete) {
            asdosLiveInventoryRepository.deleteLocalWithStoreCode(
                model.storeCode ?: "",
                model.status.orMinusOne().toString()
            ).collect {
                // The route is built and sent once per value the delete flow emits. The modal
                // reset below runs only after that flow completes. Example: store "1234", status
                // 3, type 1 and username "ab c" give ".../1234/3/1/ab%20c".
                val route =
                    "${NavScreen.AsdosInventoryRegisterScreen.route}/${model.storeCode}/${model.status}/${model.inventoryType}/${Uri.encode(model.username)}"
                onTriggerEvent(AsdosPlanningInventoryListViewEvent.Navigate(route))
            }
            setState { copy(modalState = AsdosPlanningInventoryListModalState.None) }
        } else {
            // This builds the same route as the delete path, but it navigates right away without
            // touching local data.
            val route =
                { "${NavScreen.AsdosInventoryRegisterScreen.route}/${model.storeCode}/${model.status}/${model.inventoryType}/${Uri.encode(model.username)}" }()
            onTriggerEvent(AsdosPlanningInventoryListViewEvent.Navigate(route))
            setState { copy(modalState = AsdosPlanningInventoryListModalState.None) }
        }
    }

    fun refreshPage() = viewModelScope.launch {
        setState { copy(isRefreshButtonEnabled = false) }
        getStoresInfo()
        // getStoresInfo runs in its own coroutine and is not awaited. the refresh button therefore stays
        // disabled for a flat 12000 ms (12 s), however long the fetch takes.
        delay(12000)
        setState { copy(isRefreshButtonEnabled = true) }
    }

    /**
     * The whole register route becomes a single path segment, so Uri.encode turns its slashes into
     * %2F. That keeps it from being split into extra segments.
     */
    fun navToStoreQrReadScreen(productBarcode: String, route: String) {
        val routeEncode = Uri.encode(route)
        onTriggerEvent(
            AsdosPlanningInventoryListViewEvent.Navigate(
                "${NavScreen.StoreQrRead.route}/${productBarcode}/${routeEncode}"
            )
        )
    }

    private fun onStartCountClicked(model: AsdosLiveInventoryGetStoresInfoPayload) {
        checkInvStatus(model) {
            // it here is the fresh status payload from checkInvStatus, while model is the list
            // item. A status outside both branches leaves the state unchanged.
            when (it.status) {

                // These statuses block counting. The modal shows the list item's messageDesc, or
                // an empty text when it is null.
                0, 2, 4, 6, 7 -> {
                    setState {
                        copy(
                            modalState = AsdosPlanningInventoryListModalState.InventoryStatus2ErrorMessage(
                                model.messageDesc ?: ""
                            )
                        )
                    }
                }

                1, 3, 5 -> {
                    // A false time check never reaches this callback, so the else branch below is
                    // not reached from the false payload path.
                    checkTime { result ->
                        if (result) {
                            // Existing local data for the store opens the SavedQuestion modal.
                            // There the user chooses between deleting that data and keeping it.
                            checkLocalDb(it.storeCode ?: "") { dbHasValue ->
                                if (dbHasValue) {
                                    setState {
                                        copy(
                                            modalState = AsdosPlanningInventoryListModalState.SavedQuestion(
                                                it,
                                                model.invStatus == it.status
                                            )
                                        )
                                    }
                                } else {
                                    // With no local data, the register route is built now and
                                    // passed through the QR read screen. The store code is used as
                                    // the barcode argument.
                                    val route =
                                        "${NavScreen.AsdosInventoryRegisterScreen.route}/${it.storeCode}/${it.status}/${it.inventoryType}/${Uri.encode(it.username)}"
                                    navToStoreQrReadScreen(it.storeCode ?: "", route)
                                }
                            }
                        } else setState { copy(modalState = AsdosPlanningInventoryListModalState.DateTimeErrorMessage) }

                    }
                }
            }

        }
    }

    fun getStoresInfo() = viewModelScope.launch {
        // The whole local database is cleared before every fetch. Only after that delete flow
        // completes does the remote call start.
        asdosLiveInventoryRepository.deleteLocalAllDB().collect {}
        asdosLiveInventoryRepository.getStoresInfo()
            .collect {
                when (it) {
                    is DataState.Loading -> setState { copy(isLoading = true, friendlyMessage = null) }
                    is DataState.Success -> {
                        setState { copy(isLoading = false, friendlyMessage = null) }
                        val mItems = it.data.payload
                        // Builds one local-data lookup flow per store, in the same order as
                        // mItems. That way index i in checkboxList matches item i.
                        val checkboxFlows =
                            mItems.map { model -> asdosLiveInventoryRepository.hasLocalStoreCode(model.storeCode ?: "") }
                        // combine over an empty list of flows emits nothing, so an empty result
                        // has to be written to the list directly.
                        if (mItems.isEmpty()) setState { copy(list = mItems) }
                        // This emits once every store's lookup has produced a value, and again
                        // whenever any lookup emits. Each emission rebuilds the list with fresh
                        // hasLocal flags.
                        combine(checkboxFlows) { checkboxList ->
                            mItems.mapIndexed { index, item ->
                                item.copy(hasLocal = checkboxList[index] as Boolean)
                            }
                        }.collect { updatedList ->
                            setState { copy(list = updatedList) }
                        }
                    }

                    is DataState.Error -> setState {
                        copy(
                            isLoading = false,
                            friendlyMessage = it.apiError?.friendlyMessage
                        )
                    }
                }
            }
    }

    /**
     * Closes any modal and also clears friendlyMessage, so a pending error text is not shown
     * again.
     */
    fun hideModal() {
        setState { copy(modalState = AsdosPlanningInventoryListModalState.None, friendlyMessage = null) }
    }
}
