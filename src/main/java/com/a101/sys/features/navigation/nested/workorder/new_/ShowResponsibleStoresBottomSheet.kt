/*
 * Opens the responsible-stores bottom sheet by setting the sheet type to RESPONSIBLE_STORES;
 * unlike the question sheets, it leaves questionIndex untouched.
 */
package com.a101.sys.features.navigation.nested.workorder.new_

import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.a101.sys.features.navigation.nested.workorder.landing.bottomSheets.BottomSheetAddType

class ShowResponsibleStoresBottomSheet(private val freestyleViewModel: FreestyleViewModel) : () -> Unit {
    override fun invoke() {
        freestyleViewModel.setBottomSheetType(BottomSheetAddType.RESPONSIBLE_STORES)
    }
}
