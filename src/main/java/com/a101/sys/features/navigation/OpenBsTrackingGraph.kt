/*
 * Function object that navigates the held controller into the nested BSTrackingGraph route.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController

internal class OpenBsTrackingGraph(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(NestedNavScreen.BSTrackingGraph.route)
    }
}
