/*
 * Carries the store code that selects which store's stock-day report is fetched.
 */
package com.a101.sys.domain.usecase.reports.stockday

import com.a101.sys.domain.viewstate.IViewState

class GetStockDayParams(val storeCode: String) :
    IViewState
