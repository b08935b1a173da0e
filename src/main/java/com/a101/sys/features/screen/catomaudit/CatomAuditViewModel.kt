/*
 * On creation, a coroutine asks the feature-switch use case which modules and start screens are
 * enabled, then writes all results into the state in one copy. The init block starts this work.
 * Until the coroutine finishes, the state holds the CatomAuditViewState defaults from
 * createInitialState. Each switch check is a suspend call awaited in turn inside viewModelScope.
 */
package com.a101.sys.features.screen.catomaudit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.domain.usecase.auth.CatomAuditAction
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

class CatomAuditViewModel(
    savedState: SavedStateHandle,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
) :
    BaseViewModel<CatomAuditViewState, CatomAuditViewEvent>() {

    override fun createInitialState(): CatomAuditViewState = CatomAuditViewState()

    override fun onTriggerEvent(event: CatomAuditViewEvent) {

    }

    init {
        initFeatureSwitch()
    }

    // Keeps only the start screens whose feature switch is enabled
    private suspend fun getScreenFunctionData(): List<CatomAuditStartScreens> {
        val screenList = mutableListOf<CatomAuditStartScreens>()
        // Checks run one at a time in enum declaration order, so the result keeps that order. An
        // empty list means no screen is enabled.
        enumValues<CatomAuditStartScreens>().forEach { pageData ->
            if (featureSwitchUseCase.isEnabled(pageData.action)) {
                screenList.add(pageData)
            }
        }
        // Returns a read-only copy so the mutable builder list does not end up in state.
        return screenList.toList()
    }

    private fun initFeatureSwitch() {
        viewModelScope.launch {
            val isVisibleAuditStartModule =
                featureSwitchUseCase.isEnabled(CatomAuditAction.CatomAuditStart)
            val isVisibleHistoryModule =
                featureSwitchUseCase.isEnabled(CatomAuditAction.CatomAuditStart)
            // This call finishes before setState, so both flags and the screen list arrive in a
            // single state update.
            val screenList = getScreenFunctionData()
            setState {
                currentState.copy(
                    isVisibleAuditStartModule = isVisibleAuditStartModule,
                    isVisibleHistoryModule = isVisibleHistoryModule,
                    auditStartScreens = screenList
                )
            }

        }
    }
}
