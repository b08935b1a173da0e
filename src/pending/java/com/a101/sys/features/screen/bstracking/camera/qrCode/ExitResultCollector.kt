/*
 * Collects the outcome of sending the label check result on exit and turns each DataState into a
 * state change. Loading sets the exit loading flag. Error and Success both clear the flag and then
 * emit an ExitScreen event carrying the read question count. Only Success also clears the stored
 * checked labels first.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import Mc.d_2
import kotlinx.coroutines.flow.FlowCollector

import com.a101.sys.data.remote.utils.DataState

internal class ExitResultCollector(private val viewModel: LabelCheckBsViewModel) : FlowCollector<DataState<Unit>> {

    override suspend fun emit(exitDs: DataState<Unit>) {
        when (exitDs) {
            is DataState.Error -> {
                d_2.a.c("Error when sending label check result")
                viewModel.setState(
                    ExitErrorStateLambda(viewModel = viewModel)
                )
                // The question count is read after setState has run, so it comes from the state as
                // it stands at exit.
                viewModel.setEvent(
                    LabelCheckBsViewEvent.ExitScreen(
                        questionCount = viewModel.currentState.questionSizeReaded
                    )
                )
            }
            is DataState.Loading -> viewModel.setState(
                ExitLoadingStateLambda(viewModel = viewModel)
            )
            is DataState.Success -> {
                // Stored labels are cleared only on success; on error they stay stored.
                viewModel.checkedLabelStorageUseCase.clearLabels()
                viewModel.setState(
                    ExitSuccessStateLambda(viewModel = viewModel)
                )
                viewModel.setEvent(
                    LabelCheckBsViewEvent.ExitScreen(
                        questionCount = viewModel.currentState.questionSizeReaded
                    )
                )
            }
        }
    }
}
