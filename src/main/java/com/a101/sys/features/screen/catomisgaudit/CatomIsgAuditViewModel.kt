/*
 * Builds the audit screen's state once, when the view model is created. A coroutine in the view
 * model scope checks the audit-start feature switch, filters the start screens by their own
 * switches, reads the user's brand, and then writes all of these into the state in one update. The
 * saved state handle is accepted but not stored.
 */
package com.a101.sys.features.screen.catomisgaudit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.domain.usecase.auth.CatomIsgAuditAction
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.GetUserBrandUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

class CatomIsgAuditViewModel constructor(
    savedState: SavedStateHandle,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
    private val brandUseCase: GetUserBrandUseCase
) : BaseViewModel<CatomIsgAuditViewState, CatomIsgAuditViewEvent>() {


    override fun onTriggerEvent(event: CatomIsgAuditViewEvent) {

    }
    /**
     * Loading starts as soon as the view model exists, so the screen needs no event to fill itself
     * in.
     */
    init {
        initFeatureSwitch()
    }

    /**
     * Until the coroutine finishes, the screen sees hidden modules, an empty screen list and the
     * default brand.
     */
    override fun createInitialState(): CatomIsgAuditViewState {
        return CatomIsgAuditViewState()
    }

    // Keeps only the start screens whose feature switch is enabled
    private suspend fun getScreenFunctionData(): List<CatomIsgAuditStartScreens> = mutableListOf<CatomIsgAuditStartScreens>().apply {
        // The result follows the enum's declaration order, and each switch is checked one after
        // another rather than in parallel.
        CatomIsgAuditStartScreens.values().forEach {
            if (featureSwitchUseCase.isEnabled(it.action)) {
                add(it)
            }
        }
    }

    private fun initFeatureSwitch() {
        // This work is cancelled with the view model scope; if that happens before setState runs,
        // the initial state stays in place.
        viewModelScope.launch {
            val isVisibleAuditStartModule = featureSwitchUseCase.isEnabled(CatomIsgAuditAction.CatomIsgAuditStart)
            val screenFunctionsData = getScreenFunctionData()
            val brand = brandUseCase()
            // All loaded values go into a single copy, so observers get them together instead of
            // in several updates.
            setState {
                currentState.copy(
                    isVisibleAuditStartModule = isVisibleAuditStartModule,
                    isVisibleHistoryModule = isVisibleHistoryModule,
                    auditStartScreens = screenFunctionsData,
                    brand = brand
                )
            }
        }
    }
}
