/*
 * Applies a store selection to the view model, then closes the bottom sheet by setting its type to
 * NONE.
 */
package com.a101.sys.features.navigation.nested.workorder.new_

import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.a101.sys.features.navigation.nested.workorder.landing.bottomSheets.BottomSheetAddType

class AddWorkOrderScreenYigitStoreSelected(
    private val freestyleViewModel: FreestyleViewModel
) : (List<StoreData>, Boolean) -> Unit {
    override fun invoke(stores: List<StoreData>, isAllSelected: Boolean) {
        // Each store becomes its own entry keyed by its id, and a null id becomes an empty key;
        // for example, two stores give two one-element groups.
        val selectedStores: MutableList<Pair<String, List<StoreData>>> = stores.map { store ->
            Pair(store.id.orEmpty(), listOf(store))
        }.toMutableList()
        if (isAllSelected) {
            freestyleViewModel.selectAll()
        } else {
            freestyleViewModel.updateSelectedStores(selectedStores)
        }
        freestyleViewModel.setBottomSheetType(BottomSheetAddType.NONE)
    }
}
