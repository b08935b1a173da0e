package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import androidx.navigation.NavHostController

internal class RoleSelectionHandler(
    private val isForSerbest: Boolean,
    private val freestyleViewModel: FreestyleViewModel,
    private val navController: NavHostController,
) : (Role) -> Unit {
    override fun invoke(role: Role) {
        // A role reaches the view model only when isForSerbest is true; navController.popBackStack() runs in
        // both cases.
        if (isForSerbest) {
            freestyleViewModel.onRoleSelected(role)
        }
        navController.popBackStack()
    }
}
