/*
 * Renders Content with a default-constructed LoomisReportViewState and the filter view hidden.
 */
package com.a101.sys.features.screen.reports.loomis

import androidx.compose.runtime.Composable
import com.a101.sys.domain.datastate.reports.loomis.LoomisReportViewState

@Composable
fun ContentPreview(
) {
    Content(viewState = LoomisReportViewState(), isFilterViewVisible = false)
}
