/*
 * Holds state for the proxy detail screen. On creation it reads three feature switches into
 * visibility flags and, when an assignment id argument is present, streams assignment details from
 * the repository into state. The switch reads and the detail load run in separate coroutines, so
 * their state updates may interleave. UI events either change state here or are passed on through
 * setEvent for the screen to handle once.
 */
package com.a101.sys.features.screen.buddybs.proxydetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.domain.repository.UserRepository
import com.a101.sys.domain.usecase.auth.BuddyBsAction
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

class BuddyBsProxyDetailViewModel(
    private val featureSwitchUseCase: FeatureSwitchUseCase,
    private val userRepository: UserRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<BuddyBsProxyDetailViewState, BuddyBsProxyDetailViewEvent>() {
    init {
        viewModelScope.launch {
            val isViewBuddyBsStores = featureSwitchUseCase.isEnabled(BuddyBsAction.BuddyBsStores)
            val isViewBuddyBsInformation = featureSwitchUseCase.isEnabled(BuddyBsAction.BuddyBsInformation)
            val isViewBuddyBsMapView = featureSwitchUseCase.isEnabled(BuddyBsAction.BuddyBsMapView)
            setState {
                copy(
                    isViewBuddyBsStores = isViewBuddyBsStores,
                    isViewBuddyBsInformation = isViewBuddyBsInformation,
                    isViewBuddyBsMapView = isViewBuddyBsMapView,
                )
            }
        }

        // Without the argument no load starts, and details stay at their initial state values.
        savedStateHandle.get<String>("arg_buddy_bs_id")?.let { getBuddyBsAssignmentDetails(it) }
    }

    override fun createInitialState(): BuddyBsProxyDetailViewState = BuddyBsProxyDetailViewState()

    override fun onTriggerEvent(event: BuddyBsProxyDetailViewEvent) {
        when (event) {
            is BuddyBsProxyDetailViewEvent.OnChangeContentScreen -> setState { copy(isShowList = !isShowList) }
            is BuddyBsProxyDetailViewEvent.OnMapStoreSelected -> setState { copy(isShowList = false, selectedStoreData = event.store) }
            else -> setEvent(event)
        }
    }

    /**
     * Each emission replaces the loading flag; an Error keeps any previously loaded details.
     */
    private fun getBuddyBsAssignmentDetails(id: String) = viewModelScope.launch {
        userRepository.getBuddyBsAssignmentDetails(id).collect {
            when (it) {
                is DataState.Error -> setState { copy(isLoading = false) }
                is DataState.Loading -> setState { copy(isLoading = true) }
                is DataState.Success -> setState { copy(isLoading = false, buddyBsAssignmentDetails = it.data.payload) }
            }
        }
    }
}
