/*
 * Returns the view model's total responsible person count, asked afresh on each call.
 */
package com.a101.sys.features.screen.workorders.addworkorder

internal class AddWorkOrderPersonCountGetter(
    private val viewModel: AddWorkOrderViewModel,
) : () -> Int {
    override fun invoke(): Int = viewModel.getTotalResponsiblePersonCount()
}
