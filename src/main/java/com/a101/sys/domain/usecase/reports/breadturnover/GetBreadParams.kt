/*
 * Holds the store code that both bread-turnover report calls send to the repository.
 */
package com.a101.sys.domain.usecase.reports.breadturnover

import com.a101.sys.domain.viewstate.IViewState

class GetBreadParams(val storeCode: String) : IViewState
