/*
 * Applies a selection of SorumluKisi entries to the view model, then closes the bottom sheet by
 * setting its type to NONE.
 */
package com.a101.sys.features.navigation.nested.workorder.new_

import com.a101.sys.domain.usecase.user.SorumluKisi
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.a101.sys.features.navigation.nested.workorder.landing.bottomSheets.BottomSheetAddType

class AddWorkOrderScreenYigitSorumluSelected(
    private val freestyleViewModel: FreestyleViewModel
) : (Set<SorumluKisi>, Boolean) -> Unit {
    override fun invoke(kisiler: Set<SorumluKisi>, isAllSelected: Boolean) {
        // With the flag true, kisiler is ignored, so even an empty set leads to selectAll.
        if (isAllSelected) {
            freestyleViewModel.selectAll()
        } else {
            freestyleViewModel.updateSelectedSorumluKisiler(kisiler)
        }
        freestyleViewModel.setBottomSheetType(BottomSheetAddType.NONE)
    }
}
