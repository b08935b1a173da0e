package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController
import com.a101.sys.features.navigation.NavScreen

internal class BsTrackingNavigateWorkOrderDetail(private val navController: NavController) : (String, String) -> Unit {
    override fun invoke(id: String, name: String) {
        // The work-order graph's detail route; id and name must contain no slash.
        val route = "${NavScreen.WorkOrderDetail.route}/$id/$name"
        navController.navigate(route)
    }
}
