package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import x5.f0_2

internal class RoleSelectionHandler(
    private val isForSerbest: Boolean,
    private val freestyleViewModel: FreestyleViewModel,
    private val navController: f0_2,
) : (Role) -> Unit {
    override fun invoke(it: Role) {
        // A role reaches the view model only when isForSerbest is true; navController.s() runs in
        // both cases.
        if (isForSerbest) {
            freestyleViewModel.onRoleSelected(it)
        }
        navController.s()
    }
}
