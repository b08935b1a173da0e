/*
 * Fetches a token when the view model is created and exposes it through state for the screen to
 * build its URL. Results come from a flow, and every emission is handled. The two access error
 * codes become one-shot events instead of state changes.
 */
package com.a101.sys.features.screen.waybills

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.domain.usecase.waybills.bread.BreadUseCaseParams
import com.a101.sys.domain.usecase.waybills.bread.GetBreadMosTokenUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BreadEntryViewModel(
    private val getMosTokenUseCase: GetBreadMosTokenUseCase
) : BaseViewModel<BreadEntryViewState, BreadEntryEvent>() {
    init {
        getToken()
    }
    /**
     * Runs once per view model, from init. A result with an empty token leaves state unchanged.
     * 401 sends Unauthorized and 403 sends Forbidden.
     */
    private fun getToken(){
        // Runs on the IO dispatcher inside viewModelScope, so collection stops when the view model
        // is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            getMosTokenUseCase.invoke(BreadUseCaseParams.INSTANCE).collect { breadResult ->
                if (breadResult.token.isNotEmpty()) {
                    setState {
                        currentState.copy(token = breadResult.token)
                    }
                }
                // Other error codes produce no event and no state change, so the screen keeps
                // showing whatever it had.
                if (breadResult.errorCode==Constants.FORBIDDEN || breadResult.errorCode==Constants.UNAUTHORIZED){
                    setEvent(if (breadResult.errorCode==Constants.FORBIDDEN) BreadEntryEvent.Forbidden.INSTANCE else BreadEntryEvent.Unauthorized.INSTANCE)
                }
            }
        }
    }
    /**
     * The screen sends no events here, so this is left empty.
     */
    override fun onTriggerEvent(event: BreadEntryEvent) {

    }

    /**
     * The token starts as null, so the screen shows no WebView until a token arrives.
     */
    override fun createInitialState(): BreadEntryViewState {
        return BreadEntryViewState()
    }
}
