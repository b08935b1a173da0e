/*
 * Immutable report screen state; the list stays null until a load succeeds, and a null
 * errorMessage means no message is pending.
 */
package com.a101.sys.features.screen.reports.materialsnotforsale

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.storereports.StoreMaterialsNotForSaleReportTO
import com.a101.sys.domain.viewstate.IViewState

data class MaterialsNotForSaleViewState(
    val isLoading: Boolean = false,
    val storeCode: String? = null,
    val materialsNotForSaleData: List<StoreMaterialsNotForSaleReportTO>? = null,
    val errorMessage: FriendlyMessage? = null
): IViewState
