/*
 * Loads the open request list as soon as the view model is built, collecting the use case's flow
 * in viewModelScope and turning each DataState into a copy of SpectoViewState.
 */
package com.a101.sys.features.screen.specto.spectolist

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.specto.SpectoGetAllOpenRequestsUseCase
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

class SpectoViewModel(
    private val spectoGetAllOpenRequestsUseCase: SpectoGetAllOpenRequestsUseCase
) : BaseViewModel<SpectoViewState, IViewEvent>() {
    init {
        getSpectoList()
    }

    override fun createInitialState(): SpectoViewState {
        return SpectoViewState()
    }

    override fun onTriggerEvent(event: IViewEvent) {}

    private fun getSpectoList() = viewModelScope.launch {
        // Each emission changes only the fields it names: an Error clears loading but keeps the
        // last itemList, and Loading leaves the list and isError as they were.
        spectoGetAllOpenRequestsUseCase().collect { state ->
            //TODO Bunlar belki bir fonksiyonlaşıtırılabilir
            when (state) {
                is DataState.Error -> setState { copy(isError = true, isLoading = false) }
                is DataState.Loading -> setState { copy(isLoading = true) }
                is DataState.Success -> setState {
                    copy(isLoading = false, itemList = state.data.payload.orEmpty())
                }
            }
        }
    }
}
