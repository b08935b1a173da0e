/*
 * Reads the signed-in user's profile once the view model is built and turns four permission codes
 * into the regional, combined, partial and continuous flags of the view state. The work runs on
 * the default dispatcher in the view model's scope. State changes only through that profile flow,
 * since incoming events are ignored.
 */
package com.a101.sys.features.screen.reports.inventory.cumulative

import androidx.lifecycle.viewModelScope
import com.a101.sys.domain.usecase.profile.GetUserMeUseCase
import com.a101.sys.domain.usecase.profile.UserProfileUseCaseState
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.functions.functionsIsExist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CumulativeInventoryViewModel(
    private val getUserMeUseCase: GetUserMeUseCase,
) : BaseViewModel<CumulativeInventoryViewState, CumulativeInventoryViewEvent>() {
    /**
     * No event changes this screen's state.
     */
    override fun onTriggerEvent(event: CumulativeInventoryViewEvent) {
        //nothing
    }

    init {
        checkUserPermissions()
    }

    override fun createInitialState(): CumulativeInventoryViewState =
        CumulativeInventoryViewState()

    private fun checkUserPermissions() {
        viewModelScope.launch(Dispatchers.Default) {
            // Each emission that carries a profile recomputes all four flags. An emission with a
            // null profile leaves the previous state untouched, and isLoading is never changed
            // here.
            getUserMeUseCase().collect { data: UserProfileUseCaseState ->
                data.userMeDomain?.let {
                    setState {
                        getCurrentState().copy(
                            regional = functionsIsExist(it.permissions, "BS_Bolge_Envanter_Kumule"),
                            combined = functionsIsExist(it.permissions, "Birlesik_Envanter_Kumule"),
                            partial = functionsIsExist(it.permissions, "Parcali_Envanter_Kumule"),
                            continuous = functionsIsExist(it.permissions, "Surekli_Envanter_Kumule")
                        )
                    }
                }
            }
        }
    }
}
