/*
 * Builds the next view state when ExitResultCollector receives a Loading emission. It turns on the
 * exit loading flag until an Error or Success emission clears it.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckViewState

import kotlin.jvm.internal.Lambda

internal class ExitLoadingStateLambda(private val viewModel: LabelCheckBsViewModel) : Lambda<LabelCheckViewState>(1),
    Function1<LabelCheckViewState, LabelCheckViewState> {

    override fun invoke(state: LabelCheckViewState): LabelCheckViewState {
        return viewModel.currentState.copy(isExitLoading = true)
    }
}
