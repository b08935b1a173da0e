/*
 * Function object that navigates the held controller into the nested LabelControlGraph route.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController

internal class OpenLabelControlGraph(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() = navController.navigate(NestedNavScreen.LabelControlGraph.route)
}
