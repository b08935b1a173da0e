/*
 * Immutable screen state. Both module flags start false, and auditStartScreens stays null until
 * the view model sets it.
 */
package com.a101.sys.features.screen.catomaudit

import com.a101.sys.domain.viewstate.IViewState

data class CatomAuditViewState(
    val isVisibleAuditStartModule:Boolean=false,
    val isVisibleHistoryModule:Boolean=false,
    val auditStartScreens: List<CatomAuditStartScreens>? = null,
    val title:String?=null,
    val auditId:String? =null
):IViewState
