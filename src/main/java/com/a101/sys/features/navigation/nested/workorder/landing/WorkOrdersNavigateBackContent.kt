/*
 * Supplies a composable back button whose click pops the current destination off the navigation
 * controller's back stack.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.a101.sys.features.component.SosNavigateBack

private class WorkOrdersNavigateBackContent(
    private val navController: NavHostController
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        SosNavigateBack(onClick = { navController.popBackStack() })
    }

}
