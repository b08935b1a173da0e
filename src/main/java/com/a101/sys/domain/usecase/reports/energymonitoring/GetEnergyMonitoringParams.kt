package com.a101.sys.domain.usecase.reports.energymonitoring

import com.a101.sys.domain.viewstate.IViewState

/**
 * param object for [GetEnergyMonitoringDataUseCase]
 *
 * @param storeCode represents the store code, ex: A235, A008 etc.
 */
class GetEnergyMonitoringParams(
    val storeCode: String
) : IViewState
