/*
 * Callback that pushes the add-work-order route onto the held controller's back stack, appending
 * no arguments.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController
import com.a101.sys.features.navigation.NavScreen

internal class BsTrackingNavigateAddWorkOrder(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(NavScreen.AddWorkOrderScreenRoute.route)
    }
}
