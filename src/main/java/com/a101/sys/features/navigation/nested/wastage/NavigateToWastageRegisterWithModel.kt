/*
 * Takes an optional register view model and returns to the wastage register screen, popping
 * entries above the register route while keeping that entry.
 */
package com.a101.sys.features.navigation.nested.wastage

import androidx.navigation.NavHostController
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel

internal class NavigateToWastageRegisterWithModel(
    private val navController: NavHostController
): (WastageRegisterViewModel?) -> Unit {
    override fun invoke(model: WastageRegisterViewModel?) {
        navController.popBackStack(wastageRegisterRoute, false)
    }
}
