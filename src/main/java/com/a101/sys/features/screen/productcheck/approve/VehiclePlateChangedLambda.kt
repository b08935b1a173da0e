/*
 * Forwards each vehicle plate edit to the view model as a string callback.
 */
package com.a101.sys.features.screen.productcheck.approve

class VehiclePlateChangedLambda(
    private val viewModel: ProductCheckListApproveViewModel,
) : (String) -> Unit {
    override fun invoke(plate: String) = viewModel.onVehiclePlateChanged(plate)
}
