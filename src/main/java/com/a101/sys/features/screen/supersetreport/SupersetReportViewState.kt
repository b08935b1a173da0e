/*
 * Immutable screen state whose defaults mean loading, with no HTML yet.
 */
package com.a101.sys.features.screen.supersetreport

import com.a101.sys.domain.viewstate.IViewState

data class SupersetReportViewState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val html: String? = null
) : IViewState
