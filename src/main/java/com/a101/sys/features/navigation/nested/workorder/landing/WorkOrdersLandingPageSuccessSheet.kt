/*
 * Wraps the shared landing-page bottom sheet as the "success" destination: invoke does not read
 * its animation scope or back-stack entry, and passes the stored controller and graph builder with
 * the fixed route string straight to WorkOrderLandingPageBottomSheet.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.a101.sys.features.navigation.nested.workorder.landing.bottomSheets.WorkOrderLandingPageBottomSheet

internal class WorkOrdersLandingPageSuccessSheet(
    private val navController: NavHostController,
    private val navGraphBuilder: NavGraphBuilder
) {
    /**
     * The route string is the only value this class adds; everything else comes from the
     * constructor.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        // Bottom Sheet Content
        WorkOrderLandingPageBottomSheet(
            navGraphBuilder = navGraphBuilder,
            navController = navController,
            route = "success"
        )
    }
}
