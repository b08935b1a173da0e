/*
 * Holds the store code that GetCashDifferenceDataUseCase uses as its request parameter.
 */
package com.a101.sys.domain.usecase.reports.cashdifference

import com.a101.sys.domain.viewstate.IViewState

class GetCashDifferenceParams(val storeCode: String) : IViewState
