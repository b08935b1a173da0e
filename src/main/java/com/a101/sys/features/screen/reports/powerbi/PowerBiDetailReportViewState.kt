/*
 * Immutable state for the report screen; every field starts null or false.
 */
package com.a101.sys.features.screen.reports.powerbi

import com.a101.sys.domain.viewstate.IViewState

data class PowerBiDetailReportViewState(
    val resultHtml: String? = null,
    val isLoading: Boolean = false,
    val token: String? = null,

) : IViewState
