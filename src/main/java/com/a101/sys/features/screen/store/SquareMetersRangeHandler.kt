/*
 * Function object passing a min and max square-meter pair unchanged to the view model.
 */
package com.a101.sys.features.screen.store

private class SquareMetersRangeHandler(
    private val viewModel: StoreFiltersViewModel
) : (Int, Int) -> Unit {
    override fun invoke(min: Int, max: Int) {
        viewModel.onSquareMetersRangeChanged(min, max)
    }
}
