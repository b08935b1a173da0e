/*
 * Builds the view state for the audit start screen. On construction it launches a coroutine that
 * asks the feature-switch use case which modules and start-screen cards are enabled and fetches
 * the user's brand. It then writes all of these into the state in one setState call. Card
 * visibility comes from filtering the IsgAuditStartScreens entries by each entry's own action
 * switch.
 */
package com.a101.sys.features.screen.isgaudit.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.GetUserBrandUseCase
import com.a101.sys.domain.usecase.auth.IsgAuditAction
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

class IsgAuditViewModel(
    savedState: SavedStateHandle,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
    private val brandUseCase: GetUserBrandUseCase
) : BaseViewModel<IsgAuditViewState, IsgAuditViewEvent>() {


    override fun onTriggerEvent(event: IsgAuditViewEvent) {

    }

    override fun createInitialState() = IsgAuditViewState()


    init {
        initFeatureSwitch()
    }


    /*
     *   koşullara göre hangi modülleri gösteriyoruz.
     *   isgAuditStartScreenFunctions ekranındaki kartların ekranda görünmesini belirliyoruz.
     * */
    private suspend fun getScreenFunctionData(): List<IsgAuditStartScreens> {

        val data = mutableListOf<IsgAuditStartScreens>()

        // Entries are checked one at a time in enum declaration order, so the resulting card list
        // keeps that order. For example, if only AUDIT_START_WAREHOUSE is enabled, the list holds
        // just that entry.
        IsgAuditStartScreens.values().forEach { isgAuditStartScreens ->
            val isVisible = featureSwitchUseCase.isEnabled(isgAuditStartScreens.action)
            if(isVisible){
                data.add(isgAuditStartScreens)
            }
        }

        // toList hands the state a separate read-only list rather than the mutable builder.
        return data.toList()

    }

    private fun initFeatureSwitch() {
        viewModelScope.launch {

            val isAuditStartVisible = featureSwitchUseCase.isEnabled(IsgAuditAction.IsgAuditStart)
            val isHistoryVisible = featureSwitchUseCase.isEnabled(IsgAuditAction.IsgAuditHistory)
            val getScreenFunctionsData = getScreenFunctionData()
            val getUserBrand = brandUseCase.invoke()

            // The state is updated only after all four suspend calls finish, so observers see the
            // module flags, cards and brand change together.
            setState { currentState.copy(
                    isVisibleAuditStartModule = isAuditStartVisible,
                    isVisibleHistoryModule = isHistoryVisible,
                auditStartScreens = getScreenFunctionsData,
                brand = getUserBrand
                )
            }

        }
    }

    fun onNavigateDetail(screens: IsgAuditStartScreens?) {

        // A null screen is ignored by the safe call.
        screens?.let { screen ->
            when(screen){
                IsgAuditStartScreens.AUDIT_START_STORE -> {}
                IsgAuditStartScreens.AUDIT_START_WAREHOUSE -> {}
                else -> {}
            }
        }

    }
}
