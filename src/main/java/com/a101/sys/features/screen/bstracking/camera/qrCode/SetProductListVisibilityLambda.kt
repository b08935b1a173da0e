/*
 * Builds the next view state with the product list shown or hidden by setting one flag.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckViewState

import kotlin.jvm.internal.Lambda

internal class SetProductListVisibilityLambda(
    private val viewModel: LabelCheckBsViewModel,
    private val isVisibleProductList: Boolean
) : Lambda<LabelCheckViewState>(1), Function1<LabelCheckViewState, LabelCheckViewState> {

    override fun invoke(state: LabelCheckViewState): LabelCheckViewState {
        // Every other field is carried over from viewModel.currentState, not from the state
        // argument passed in.
        return viewModel.currentState.copy(
            isVisibleProductList = isVisibleProductList
        )
    }
}
