/*
 * Function object for role picks: passes the chosen role to the view model, then closes the bottom
 * sheet.
 */
package com.a101.sys.features.navigation.nested.workorder.new_

import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.a101.sys.features.navigation.nested.workorder.landing.bottomSheets.BottomSheetAddType

class AddWorkOrderScreenYigitRoleSelected(
    private val freestyleViewModel: FreestyleViewModel
) : (Role) -> Unit {
    override fun invoke(role: Role) {
        freestyleViewModel.onRoleSelected(role)
        // Resetting the sheet type after the call hides the picker once the choice is stored.
        freestyleViewModel.setBottomSheetType(BottomSheetAddType.NONE)
    }
}
