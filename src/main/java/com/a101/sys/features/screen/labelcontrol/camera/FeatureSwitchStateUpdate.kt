/*
 * State reducer that shows or hides the product list by copying the view-model's current state
 * with the given visibility flag.
 */
package com.a101.sys.features.screen.labelcontrol.camera

internal class FeatureSwitchStateUpdate(
    private val viewModel: LabelCheckViewModel,
    private val isVisibleProductList: Boolean,
) : (LabelCheckViewState) -> LabelCheckViewState {
    override fun invoke(state: LabelCheckViewState): LabelCheckViewState =
        viewModel.currentState.copy(isVisibleProductList = isVisibleProductList)
}
