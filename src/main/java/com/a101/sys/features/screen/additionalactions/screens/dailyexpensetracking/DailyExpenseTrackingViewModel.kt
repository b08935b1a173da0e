/*
 * init starts two independent coroutines, one that reads the region code once and one that
 * collects the returned-products flow into state. The two can finish in either order, since each
 * copies only its own fields of currentState. onTriggerEvent handles no event.
 */
package com.a101.sys.features.screen.additionalactions.screens.dailyexpensetracking

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.UserRepository
import com.a101.sys.domain.usecase.additionalprocess.GetReturnedProductsUseCase
import com.a101.sys.features.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Loads the region's returned products slip once, and the user's region code for its header.
 */
@HiltViewModel
class DailyExpenseTrackingViewModel @Inject constructor(
    private val getReturnedProductsUseCase: GetReturnedProductsUseCase,
    private val userRepository: UserRepository
) : BaseViewModel<DailyExpenseTrackingViewState, DailyExpenseTrackingViewEvent>() {

    init {
        getRegionCode()
        getReturnedProducts()
    }

    override fun createInitialState() = DailyExpenseTrackingViewState()

    override fun onTriggerEvent(event: DailyExpenseTrackingViewEvent) {}

    private fun getRegionCode() = viewModelScope.launch {
        // first() takes only the first value the flow emits. Any failure, including a value that
        // is not a String (the cast then throws), becomes a null region code.
        val regionCode = runCatching { userRepository.getUserRegionCode().first() as String? }.getOrNull()
        setState { currentState.copy(regionCode = regionCode) }
    }

    private fun getReturnedProducts() = viewModelScope.launch {
        // Loading and Error leave getReturnedProductList as it was; only Success replaces it. On
        // Error the previous list, or null, stays on screen with loading off.
        getReturnedProductsUseCase().collect {
            when (it) {
                is DataState.Loading -> setState { currentState.copy(isLoading = true) }
                is DataState.Success -> setState {
                    currentState.copy(isLoading = false, getReturnedProductList = it.data)
                }
                is DataState.Error -> setState { currentState.copy(isLoading = false) }
            }
        }
    }
}
