package com.a101.sys.features.screen.bstracking.questions

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager

internal class ContentBody(private val awayPostError: MutableState<Boolean?>, private val awayError: MutableState<Boolean?>, private val viewModel: BSTrackingQuestionViewModel, private val focusManager: FocusManager, private val viewStateDelegate: State<BSTrackingQuestionViewState>) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Reading viewStateDelegate.value during composition makes this body recompose when the
        // view state changes. The padding is never passed to Content.
        Content(
            awayPostError.value == true,
            awayError.value == true,
            viewStateDelegate.value,
            TriggerEventRef(viewModel),
            focusManager,
        )
    }

}
