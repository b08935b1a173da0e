/*
 * Carries the code of the store whose turnover report to load.
 */
package com.a101.sys.domain.usecase.reports.turnover

import com.a101.sys.domain.viewstate.IViewState

class GetTurnoverParams(val storeCode: String) : IViewState
