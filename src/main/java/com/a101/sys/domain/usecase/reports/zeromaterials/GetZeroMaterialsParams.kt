/*
 * Carries the code of the store whose zero-stock report to load.
 */
package com.a101.sys.domain.usecase.reports.zeromaterials

import com.a101.sys.domain.viewstate.IViewState

class GetZeroMaterialsParams(val storeCode: String) : IViewState
