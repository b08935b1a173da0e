/*
 * Holds the store code GetLoomisReportDataUseCase uses to request the report.
 */
package com.a101.sys.domain.usecase.reports.loomis

import com.a101.sys.domain.viewstate.IViewState

class GetLoomisParams(val storeCode: String) : IViewState
