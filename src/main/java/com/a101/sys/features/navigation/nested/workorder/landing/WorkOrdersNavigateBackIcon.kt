/*
 * Supplies a composable back icon whose click pops the given controller's back stack through
 * popBackStackSafe.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.utils.extensions.popBackStackSafe

class WorkOrdersNavigateBackIcon(private val navController: NavHostController) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SosNavigateBack(onClick = navController::popBackStackSafe)
    }
}
