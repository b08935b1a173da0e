/*
 * Function object that navigates the held controller into the nested StoreGraph route.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController

internal class OpenStoreGraph(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() = navController.navigate(NestedNavScreen.StoreGraph.route)
}
