/*
 * Function object for send-type picks: hands the chosen GonderimTipi to the view model, then sets
 * the bottom sheet type to NONE, in that order, so the sheet closes only after the selection is
 * recorded.
 */
package com.a101.sys.features.navigation.nested.workorder.new_

import com.a101.sys.features.navigation.nested.workorder.add.model.GonderimTipi
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.a101.sys.features.navigation.nested.workorder.landing.bottomSheets.BottomSheetAddType

class AddWorkOrderScreenYigitSendTypeSelected(
    private val freestyleViewModel: FreestyleViewModel
) : (GonderimTipi) -> Unit {
    override fun invoke(type: GonderimTipi) {
        freestyleViewModel.onGonderimTipiSelected(type)
        freestyleViewModel.setBottomSheetType(BottomSheetAddType.NONE)
    }
}
