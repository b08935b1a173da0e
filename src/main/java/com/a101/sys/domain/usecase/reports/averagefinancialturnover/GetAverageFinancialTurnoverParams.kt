/*
 * Holds the store code that the average-turnover use case sends to the repository.
 */
package com.a101.sys.domain.usecase.reports.averagefinancialturnover

import com.a101.sys.domain.viewstate.IViewState

class GetAverageFinancialTurnoverParams(val storeCode: String) : IViewState
