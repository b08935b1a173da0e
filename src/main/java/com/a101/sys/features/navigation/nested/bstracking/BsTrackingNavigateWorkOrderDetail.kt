package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController

internal class BsTrackingNavigateWorkOrderDetail(private val navController: NavController) : (String, String) -> Unit {
    override fun invoke(id: String, name: String) {
        // The path is written out here, so id and name must contain no slash.
        val route = "work-order-detail/$id/$name"
        navController.navigate(route)
    }
}
