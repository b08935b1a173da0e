/*
 * Click handler that pops the current back-stack entry, then calls the supplied navigation to open
 * the camera screen.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import androidx.navigation.NavHostController

internal class CameraOnClick(
    private val navController: NavHostController,
    private val navigateToCameraScreen: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
        navigateToCameraScreen()
    }
}
