/*
 * Immutable state for the audit main screen: two module visibility flags, optional start screens,
 * title and audit id, and a brand defaulting to A101.
 */
package com.a101.sys.features.screen.isgaudit.main

import com.a101.sys.domain.usecase.brand.Brands
import com.a101.sys.domain.viewstate.IViewState

data class IsgAuditViewState(
    val isVisibleAuditStartModule: Boolean = false,
    val isVisibleHistoryModule: Boolean = false,
    val auditStartScreens: List<IsgAuditStartScreens>? = null,
    val title: String? = null,
    val auditId: String? = null,
    val brand: Brands = Brands.A101
) : IViewState
