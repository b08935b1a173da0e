/*
 * Reading viewStateDelegate.value inside the composable makes Compose recompose this body whenever
 * a new VisitationCreateViewState is published, and the handlers go in as bound function
 * references, so Content never holds the view model itself.
 */
package com.a101.sys.features.screen.visitation.create

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.a101.sys.domain.datastate.visitation.create.VisitationCreateViewState

/** Scaffold body of the visitation create screen: renders [Content] wired to the view model. */
internal class VisitationCreateScreenContent(private val viewModel: VisitationCreateViewModel, private val viewStateDelegate: State<VisitationCreateViewState>) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Arguments are positional, so their order must match Content's parameter order exactly.
        Content(
            viewStateDelegate.value,
            viewModel::onStoreClick,
            viewModel::onOperationTypeClick,
            viewModel::onFormClick,
            viewModel::onDateClick,
            viewModel::onStartTimeClick,
            viewModel::onEndTimeClick,
            viewModel::onSaveClick,
            viewModel::dismissDialog
        )
    }
}
