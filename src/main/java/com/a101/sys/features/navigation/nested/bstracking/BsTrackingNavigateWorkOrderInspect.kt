/*
 * Navigates to a literal route string, not a NavScreen constant, with id and name as path
 * segments.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController

internal class BsTrackingNavigateWorkOrderInspect(private val navController: NavController) : (String, String) -> Unit {
    override fun invoke(id: String, name: String) {
        navController.navigate("work-order-gozlemle/$id/$name")
    }
}
