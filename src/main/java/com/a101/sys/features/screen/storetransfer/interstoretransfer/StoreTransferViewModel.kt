/*
 * Holds the state of a screen that lists stock transfers between stores, split into tabs, and lets
 * the user approve or reject a transfer. On creation it reads the store code, the tab index and a
 * transfer id from the route, then collects the tab list and selects a tab, which loads that tab's
 * paged list into the state. Choosing a tab, or a completed sub-tab through setCompletedFunction,
 * goes through getTransfer, and the isRequestFetched flag makes getTransfer drop further loads for
 * 300 ms after one starts. After confirmationTransfer, the current tab is cleared and then
 * selected again so that its list reloads.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.a101.sys.R
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.StoreTransferAction
import com.a101.sys.domain.usecase.waybills.storetransfer.ConfirmationProductTransferUseCase
import com.a101.sys.domain.usecase.waybills.storetransfer.GetProductTransferListUseCase
import com.a101.sys.domain.usecase.waybills.storetransfer.StoreTransferTabUseCase
import com.a101.sys.domain.usecase.waybills.storetransfer.uimodel.StoreTransferTabModel
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.navigation.NavScreen
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class StoreTransferViewModel(
    private val getProductTransferListUseCase: GetProductTransferListUseCase,
    private val confirmationProductTransferUseCase: ConfirmationProductTransferUseCase,
    private val storeTransferTabUseCase: StoreTransferTabUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<StoreTransferViewState, IViewEvent>() {

    /**
     * Set to this instance in init; getTransfer passes it to the list use case inside its params.
     */
    private lateinit var viewModel: StoreTransferViewModel

    /**
     * Gate for getTransfer: false from the moment a load starts until 300 ms later, so loads asked
     * for in that time are dropped, not queued.
     */
    var isRequestFetched: Boolean

    override fun createInitialState(): StoreTransferViewState {
        return StoreTransferViewState()
    }

    init {
        viewModel = this
        savedStateHandle.get<String>("storeCode")?.let {
            setState {
                currentState.copy(
                    storeCode = it
                )
            }
        }
        // The route's tab (its index among the tabs) and the transfer to show (a push link names both)
        val selectedTab = savedStateHandle.get<String>(NavScreen.StoreTransferScreen.argSelectedTab)?.toIntOrNull() ?: 0
        savedStateHandle.get<String>(NavScreen.StoreTransferScreen.argMosId)?.let { showMosId(it) }
        // getTransfer loads nothing until this flag is set; it is set before the tabs come, so the first tab's
        // list loads however soon they come.
        isRequestFetched = true
        viewModelScope.launch {
            val isCreateView = featureSwitchUseCase.isEnabled(StoreTransferAction.Create)
            setState {
                currentState.copy(
                    isCreateView = isCreateView
                )
            }
            storeTransferTabUseCase().collect {
                setState {
                    currentState.copy(tabList = it)
                }
                // Each tab list emission selects the route's tab, else its first; an empty list
                // selects nothing.
                (it.getOrNull(selectedTab) ?: it.firstOrNull())?.let { model ->
                    setSelectedTab(model)
                }
            }
        }
    }

    /**
     * Loads the completed list for type only when it differs from the chosen sub-tab or none is
     * chosen, so choosing the same sub-tab twice does not reload; the choice is stored either way.
     */
    fun setCompletedFunction(type: StoreTransferTabUseCase.HeaderType) {
        if (type !=
            currentState.selectedCompletedTab || currentState.selectedCompletedTab == null
        ) {
            getTransfer(type, true)
        }
        setState { copy(selectedCompletedTab = type) }
    }

    private fun getTransfer(
        type: StoreTransferTabUseCase.HeaderType,
        completed: Boolean
    ): Job = viewModelScope.launch {

        if (!isRequestFetched) return@launch
        isRequestFetched = false

        // cachedIn keeps the loaded pages in viewModelScope, so a screen that collects the flow
        // again reuses them while this view model lives.
        val result = getProductTransferListUseCase(
            GetProductTransferListUseCase.Params(
                type = type,
                completed = completed,
                viewModel = viewModel
            )
        ).cachedIn(viewModelScope)
        setState {
            copy(
                transferList = result
            )
        }
        // Keeps the gate shut for 300 ms after the new list is set; for example, a tab emission
        // and a sub-tab choice made within that time start only one load.
        delay(300)
        isRequestFetched = true
    }


    fun confirmationTransfer(
        mosId: String, storeCode: String, approved: Boolean, call: (String) -> Unit
    ) = viewModelScope.launch {
        confirmationProductTransferUseCase(
            ConfirmationProductTransferUseCase.Params(
                mosId = mosId,
                senderStoreCode = storeCode,
                approved = approved,
            )
        ).onStart {
            // Clearing transferList while the request runs removes the old list from the state.
            setState { copy(isLoading = true, transferList = null) }
        }.catch {
            call("Hata Oluştu.")
            // The list reloads on failure too. The tab is read before it is cleared, and because
            // selectedTab is then null, setSelectedTab passes its check even for the same tab.
            val selectedStoreTransferTab = currentState.selectedTab
            setState { copy(isLoading = false, selectedTab = null) }
            if (selectedStoreTransferTab != null) {
                setSelectedTab(selectedStoreTransferTab)
            }
        }.collect {
            val selectedStoreTransferTab = currentState.selectedTab
            // Same reload as on failure, after the callback gets the approved or rejected text.
            call(if (approved) "Onaylandı." else "Reddedildi.")
            setState { copy(isLoading = false, selectedTab = null) }
            if (selectedStoreTransferTab != null) {
                setSelectedTab(selectedStoreTransferTab)
            }
        }
    }

    override fun onTriggerEvent(event: IViewEvent) = Unit

    fun setFriendlyMessage(friendlyMessage: FriendlyMessage? = null) {
        setState { copy(friendlyMessage = friendlyMessage) }
    }

    /**
     * true is applied at once; false is applied only after 1000 ms.
     */
    fun setLoading(b: Boolean) = viewModelScope.launch {
        if (!b) {
            delay(1000)
        }
        setState { copy(isLoading = b) }
    }

    fun setSelectedTab(tab: StoreTransferTabModel?) {
        // Reloads when the tab changes or when none was selected, and a null tab clears the
        // selection without loading. A list counts as completed only for the tab titled
        // R.string.store_transfer_3. The completed sub-tab is reset, so the next
        // setCompletedFunction call loads.
        if (tab != currentState.selectedTab || currentState.selectedTab == null) {
            if (tab != null) {
                getTransfer(tab.type, tab.title == R.string.store_transfer_3)
            }
        }
        setState { copy(selectedTab = tab, selectedCompletedTab = null) }
    }

    fun showMosId(mosId: String) {
        setState { copy(showMosId = mosId) }
    }
}
