/*
 * Reacts to each DataState emitted while the label check result is sent on exit. Loading switches
 * the loading flag on, and Error or Success switch it off through the matching reducer and then
 * raise the exit event.
 */
package com.a101.sys.features.screen.labelcontrol.camera

import timber.log.Timber
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

internal class ExitResultCollector(private val viewModel: LabelCheckViewModel) : FlowCollector<DataState<Unit>> {
    // Handles the result of sending the label check results before leaving the screen.
    override suspend fun emit(value: DataState<Unit>) {
        when (value) {
            is DataState.Error -> {
                Timber.e("Error when sending label check result")
                viewModel.setState(ExitErrorStateUpdate(viewModel))
                // The exit event is raised on error too, with the current read count, but stored
                // labels are not cleared.
                viewModel.setEvent(LabelCheckViewEvent.ExitScreen(viewModel.currentState.questionSizeReaded))
            }

            is DataState.Loading -> viewModel.setState(ExitLoadingStateUpdate(viewModel))
            is DataState.Success -> {
                // Stored labels are cleared only on success, and before the state update and exit
                // event.
                viewModel.checkedLabelStorageUseCase.clearLabels()
                viewModel.setState(ExitSuccessStateUpdate(viewModel))
                // Timber.tag applies only to the next log call, so it tags the debug line below.
                Timber.tag("LabelCheckViewModel2.3")
                Timber.d("onExitScreen: ${viewModel.currentState.questionSizeReaded}")
                viewModel.setEvent(LabelCheckViewEvent.ExitScreen(viewModel.currentState.questionSizeReaded))
            }
        }
    }
}
