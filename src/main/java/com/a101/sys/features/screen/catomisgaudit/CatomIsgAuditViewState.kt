/*
 * Holds what the audit screen shows: which modules are visible, the start screens to list, an
 * optional title and audit id, and the brand.
 */
package com.a101.sys.features.screen.catomisgaudit

import com.a101.sys.domain.usecase.brand.Brands
import com.a101.sys.domain.viewstate.IViewState

data class CatomIsgAuditViewState(
    val isVisibleAuditStartModule: Boolean = false,
    val isVisibleHistoryModule: Boolean = false,
    val auditStartScreens: List<CatomIsgAuditStartScreens> = ArrayList(),
    val title: String? = null,
    val auditId: String? = null,
    val brand: Brands = Brands.A101
) : IViewState
