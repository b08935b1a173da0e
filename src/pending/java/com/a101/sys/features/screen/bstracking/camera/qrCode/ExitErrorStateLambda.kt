/*
 * Builds the next view state after sending the result on exit fails. ExitResultCollector applies
 * it to clear the exit loading flag before leaving the screen.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckViewState

import kotlin.jvm.internal.Lambda

internal class ExitErrorStateLambda(private val viewModel: LabelCheckBsViewModel) : Lambda<LabelCheckViewState>(1),
    Function1<LabelCheckViewState, LabelCheckViewState> {

    override fun invoke(state: LabelCheckViewState): LabelCheckViewState {
        return viewModel.currentState.copy(
            isExitLoading = false
        )
    }
}
