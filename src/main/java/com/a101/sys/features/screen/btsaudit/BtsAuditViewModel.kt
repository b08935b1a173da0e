/*
 * Reads feature switches once, when the view model is created, and publishes which audit modules
 * and start screens should be visible. The init block launches a coroutine that checks the start
 * and history module switches, filters the start-screen entries by each entry's own switch, and
 * writes all three results to the state in a single update.
 */
package com.a101.sys.features.screen.btsaudit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.domain.usecase.auth.BtsAuditAction
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

class BtsAuditViewModel(
    savedStateHandle: SavedStateHandle,
    private val featureSwitchUseCase: FeatureSwitchUseCase
) : BaseViewModel<BtsAuditViewState, BtsAuditViewEvent>() {

    init {
        // Feature switch kontrolleri
        initFeatureSwitch()
    }

    /**
     * Events are accepted but ignored, so sending NavigateToDetail here has no effect.
     */
    override fun onTriggerEvent(event: BtsAuditViewEvent) {}

    override fun createInitialState() = BtsAuditViewState()

    private suspend fun getScreenFunctionData(): List<BtsAuditStartScreens> {
        return mutableListOf<BtsAuditStartScreens>().apply {
            for (item in BtsAuditStartScreens.values()) {
                // Entries keep their enum declaration order; those whose switch is off are
                // dropped, so the list may be empty.
                if (featureSwitchUseCase.isEnabled(item.action))
                    add(item)
            }
        }.toList()
    }

    private fun initFeatureSwitch() {
        viewModelScope.launch {
            val isVisibleAuditStartModule = featureSwitchUseCase.isEnabled(BtsAuditAction.BtsAuditStart)
            val isVisibleHistoryModule = featureSwitchUseCase.isEnabled(BtsAuditAction.BtsAuditHistory)

            val screenFunctionsData = getScreenFunctionData()

            setState {
                currentState.copy(
                    isVisibleAuditStartModule = isVisibleAuditStartModule,
                    isVisibleHistoryModule = isVisibleHistoryModule,
                    auditStartScreens = screenFunctionsData
                )
            }
        }
    }
}
