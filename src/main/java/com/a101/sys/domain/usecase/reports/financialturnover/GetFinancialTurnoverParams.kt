package com.a101.sys.domain.usecase.reports.financialturnover

import com.a101.sys.domain.viewstate.IViewState

/**
 * param object for [GetFinancialTurnoverDataUseCase]
 *
 * @param storeCode represents the store code, ex: A235, A008 etc.
 */
class GetFinancialTurnoverParams(
    val storeCode: String
) : IViewState
