/*
 * Immutable UI state for the energy monitoring report screen, holding the loading flag, store
 * code, report rows and a user-facing error.
 */
package com.a101.sys.features.screen.reports.energymonitoring

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.storereports.StoreEnergyMonitoringReportDTO
import com.a101.sys.domain.viewstate.IViewState

/**
 * Every field has a default, so calling the constructor with no arguments gives the empty starting
 * state.
 */
data class EnergyMonitoringReportViewState(
    val isLoading: Boolean = false,
    val storeCode: String? = null,
    val energyReportData : List<StoreEnergyMonitoringReportDTO>? = null,
    val errorMessage: FriendlyMessage? = null,
) : IViewState
