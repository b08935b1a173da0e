package com.a101.sys.features.screen.additionalactions.screens.dailyexpensetracking

import com.a101.sys.data.model.additionalprocess.ReturnedProductsDTO
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.domain.viewstate.IViewState

/**
 * The returned products list stays null until the first successful answer; regionCode is the
 * signed-in user's region.
 */
data class DailyExpenseTrackingViewState(
    val isLoading: Boolean = false,
    val getReturnedProductList: List<ReturnedProductsDTO>? = null,
    val regionCode: String? = null
) : IViewState

sealed class DailyExpenseTrackingViewEvent : IViewEvent
