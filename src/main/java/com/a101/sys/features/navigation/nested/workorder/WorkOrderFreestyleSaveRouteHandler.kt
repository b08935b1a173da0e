/*
 * Suspending function object that navigates the given controller to whatever route string it
 * receives.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.navigation.NavHostController

internal class WorkOrderFreestyleSaveRouteHandler(
    private val navController: NavHostController
) : suspend (String) -> Unit {

    override suspend fun invoke(s: String) {
        navController.navigate(s)
    }
}
