/*
 * Draws the top app bar for the visitation-plan creation screen, and its back icon sends clicks to
 * the view model's navigate-back handler.
 */
package com.a101.sys.features.screen.visitation.create

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar

private class VisitationCreateTopBar(private val viewModel: VisitationCreateViewModel) {
    @Composable
    operator fun invoke() {
        SosTopAppBar(
            title = stringResource(R.string.create_visitation_plan_title),
            navigationIcon = { SosNavigateBack(onClick = viewModel::onNavigateBack) }
        )
    }
}
