/*
 * Stores the query in searchText with every non-digit character removed, so "12a-3" becomes "123";
 * the copy starts from the view model's current state.
 */
package com.a101.sys.features.screen.showprice

class SearchQueryUpdate(
    private val viewModel: ShowPriceViewModel,
    private val query: String
) : (ShowPriceViewState) -> ShowPriceViewState {
    override fun invoke(state: ShowPriceViewState): ShowPriceViewState {
        return viewModel.currentState.copy(
            searchText = query.filter { it.isDigit() }
        )
    }
}
