/*
 * Dismiss handler that pops the current navigation back-stack entry and does nothing else.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import androidx.navigation.NavHostController

internal class CameraOnDismiss(
    private val navController: NavHostController,
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
    }
}
