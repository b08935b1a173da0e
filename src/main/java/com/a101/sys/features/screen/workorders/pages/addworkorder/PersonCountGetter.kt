/*
 * Supplier returning the view model's total responsible-person count, read fresh on each call.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

internal class PersonCountGetter(
    private val viewModel: AddWorkOrderViewModel,
) : () -> Int {

    override fun invoke(): Int {
        return viewModel.getTotalResponsiblePersonCount()
    }
}
