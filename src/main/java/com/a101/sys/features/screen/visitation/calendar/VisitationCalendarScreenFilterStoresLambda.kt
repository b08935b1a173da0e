/*
 * Callable that forwards the given store list unchanged to the view model's onFilterStores, the
 * non-empty counterpart of the clear-filter callable.
 */
package com.a101.sys.features.screen.visitation.calendar

import com.a101.sys.domain.datastate.store.StoreData

internal class VisitationCalendarScreenFilterStoresLambda(
    private val viewModel: VisitationCalendarViewModel
) : (List<StoreData>) -> Unit {
    override fun invoke(it: List<StoreData>) {
        viewModel.onFilterStores(it)
    }
}
