/*
 * Screen state for the audit menu: both flags default to hidden and the list to null until the
 * switch check fills them.
 */
package com.a101.sys.features.screen.btsaudit

import com.a101.sys.domain.viewstate.IViewState

data class BtsAuditViewState(
    val isVisibleAuditStartModule: Boolean = false,
    val isVisibleHistoryModule: Boolean = false,
    val auditStartScreens: List<BtsAuditStartScreens>? = null
) : IViewState
