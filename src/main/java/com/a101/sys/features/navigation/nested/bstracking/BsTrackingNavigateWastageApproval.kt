/*
 * Opens the wastage approval screen only when link contains "/Wastage/Approval/"; any other link,
 * including an empty one, does nothing.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController
import com.a101.sys.features.navigation.NavScreen

internal class BsTrackingNavigateWastageApproval(
    private val navController: NavController
) : Function1<String, Unit> {

    override fun invoke(link: String) {
        if (link.contains("/Wastage/Approval/")) {
            navController.navigate(NavScreen.WastageApproveScreen.route)
        }
    }
}
