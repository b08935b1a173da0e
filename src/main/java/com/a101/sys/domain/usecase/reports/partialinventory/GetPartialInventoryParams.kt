/*
 * Holds one store code, passed as input to GetPartialInventoryUseCase.
 */
package com.a101.sys.domain.usecase.reports.partialinventory

import com.a101.sys.domain.viewstate.IViewState

class GetPartialInventoryParams(val storeCode: String): IViewState
