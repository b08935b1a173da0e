/*
 * Builds the work-order landing page state. A Molecule composition combines the selected tab
 * index, filter type, search text and two feature-switch flags into a StateFlow of
 * WorkOrdersLandingPageUiState, and it recomposes whenever any of these flows emits. Events sent
 * to uiChannel are handled in init, and only TabSelected events change state, by setting the tab
 * index the composition reads. getBearerToken reads the stored access token on the caller's
 * thread.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.WorkOrderAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class WorkOrdersLandingPageViewModel(
    val featureSwitchUseCase: FeatureSwitchUseCase,
    private val dataStoreManager: DataStoreManager
) : ViewModel() {

    /**
     * Buffers one event. A second send suspends until init's collector takes the first, and
     * trySend fails in that case.
     */
    val uiChannel = Channel<LandingPageUiEvent>(1)
    val filterType = MutableStateFlow<FilterType?>(null)
    val searchedText = MutableStateFlow<String?>(null)
    private val selectedTabIndexFlow = MutableStateFlow(0)

    /**
     * Emits the Create switch result once. awaitClose keeps the flow open, because callbackFlow
     * throws IllegalStateException if its block returns without it.
     */
    private val isAddEnabled = callbackFlow {
        trySendBlocking(
            featureSwitchUseCase.isEnabled(
                WorkOrderAction.Create
            )
        )
        awaitClose()
    }

    private val isHelpEnabled = callbackFlow {
        trySendBlocking(
            featureSwitchUseCase.isEnabled(
                WorkOrderAction.Help
            )
        )
        awaitClose()
    }

    // UI state is produced by a Molecule composition over the flows above
    val states: StateFlow<WorkOrdersLandingPageUiState> =
        viewModelScope.launchMolecule(mode = RecompositionMode.Immediate) {
            val currentSelectedTab by selectedTabIndexFlow.collectAsState()
            val currentFilterType by filterType.collectAsState()
            val currentSearchedText by searchedText.collectAsState()
            // Both flags start as false and take their real value once the feature-switch call
            // emits.
            val currentIsAddEnabled by isAddEnabled.collectAsState(false)
            val currentIsHelpEnabled by isHelpEnabled.collectAsState(false)
            // The first argument is always false here, so that field never changes while the other
            // five follow their flows.
            WorkOrdersLandingPageUiState(
                false,
                currentIsAddEnabled,
                currentIsHelpEnabled,
                currentSelectedTab,
                currentFilterType,
                currentSearchedText
            )
        }

    init {
        viewModelScope.launch {
            uiChannel.receiveAsFlow().collectLatest { event ->
                if (event is LandingPageUiEvent.TabSelected) {
                    when (event) {
                        // Only these two tabs map to indices 0 and 1. Any other TabSelected value
                        // leaves the index unchanged.
                        LandingPageUiEvent.TabSelected.BenimAtadiklarim -> selectedTabIndexFlow.value = 0
                        LandingPageUiEvent.TabSelected.BanaAtananlar -> selectedTabIndexFlow.value = 1
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * runBlocking holds the calling thread, which may be the main thread, until the token flow
     * emits.
     */
    fun getBearerToken() = runBlocking {
        dataStoreManager.getAccessToken.first()
    }
}
