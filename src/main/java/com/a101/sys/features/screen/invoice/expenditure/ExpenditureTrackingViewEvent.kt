package com.a101.sys.features.screen.invoice.expenditure

import com.a101.sys.domain.viewstate.IViewEvent

/**
 * Root type for expenditure screen events, all of which the ViewModel's onTriggerEvent ignores.
 */
sealed class ExpenditureTrackingViewEvent : IViewEvent
