/*
 * Adapts the view model's cancelAssignment into a plain String callback, passing the id through
 * unchanged.
 */
package com.a101.sys.features.screen.bstracking.landing

internal class CancelAssignmentAction(
    private val viewModel: BSTrackingLandingViewModel
) : (String) -> Unit {
    override fun invoke(id: String) {
        viewModel.cancelAssignment(id)
    }
}
