/*
 * A function object that forwards each selected date type to the view model's date-type handler.
 */
package com.a101.sys.features.screen.buddybs

private class DateTypeChangeHandler(
    private val viewModel: BuddyBsViewModel,
) : (BuddyBSDateType) -> Unit {
    override fun invoke(dateType: BuddyBSDateType) {
        viewModel.onChangeDateType(dateType)
    }
}
