/*
 * Carries the store code GetEbitdaUseCase passes to the EBITDA report request.
 */
package com.a101.sys.domain.usecase.reports.ebidta

import com.a101.sys.domain.viewstate.IViewState

class GetEbitdaParams(val storeCode: String) : IViewState
