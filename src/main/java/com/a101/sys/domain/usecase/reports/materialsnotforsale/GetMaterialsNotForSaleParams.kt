/*
 * Carries the store code that selects which store's not-for-sale report is loaded.
 */
package com.a101.sys.domain.usecase.reports.materialsnotforsale

import com.a101.sys.domain.viewstate.IViewState

class GetMaterialsNotForSaleParams(val storeCode: String) : IViewState
