package com.a101.sys.features.navigation.nested.workorder

import x5.f0_2

internal class WorkOrderFreestyleSaveRouteHandler(
    private val navController: f0_2
) : suspend (String) -> Unit {

    /**
     * The route string is passed to the navigation controller unchanged.
     */
    override suspend fun invoke(s: String) {
        navController.q(s)
    }
}
