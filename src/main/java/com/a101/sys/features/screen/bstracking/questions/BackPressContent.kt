/*
 * Renders an icon button with empty content whose click goes to BackPressHandler with the same
 * view model, callback and state.
 */
package com.a101.sys.features.screen.bstracking.questions

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class BackPressContent(private val viewModel: BSTrackingQuestionViewModel, private val navigateBack: () -> Unit, private val viewStateDelegate: State<BSTrackingQuestionViewState>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The handler reads the state when clicked, not during composition.
        IconButton(
            onClick = BackPressHandler(viewModel, navigateBack, viewStateDelegate),
            content = {},
        )
    }

}
