/*
 * Navigation action that replaces the current screen with the camera route for the given id.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.navigation.NavHostController

class WorkOrdersLandingPageCameraNavigation(private val navController: NavHostController, private val id: String): () -> Unit {
    override fun invoke() {
        // Popping first means back from the camera skips this screen.
        navController.popBackStack()
        navController.navigate("camera/$id")
    }

}
