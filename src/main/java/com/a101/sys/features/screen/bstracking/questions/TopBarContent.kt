/*
 * Draws the top app bar with the store title, or an empty title when it is null, and
 * BackPressContent as the navigation icon.
 */
package com.a101.sys.features.screen.bstracking.questions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.a101.sys.features.component.SosTopAppBar

internal class TopBarContent(private val viewStateDelegate: State<BSTrackingQuestionViewState>, private val viewModel: BSTrackingQuestionViewModel, private val navigateBack: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading the state here makes the bar recompose when it changes.
        SosTopAppBar(
            title = viewStateDelegate.value.storeTitle ?: "",
            navigationIcon = { BackPressContent(viewModel, navigateBack, viewStateDelegate)() },
        )
    }

}
