/*
 * Navigates to one fixed route with no caller input.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController
import com.a101.sys.features.navigation.NavScreen

internal class BsTrackingNavigateAuditReload(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        // The route joins the camera route, a slash, the audit route with argument, then "/3" and
        // "/AUDIT_RELOAD_DATA".
        navController.navigate(NavScreen.Camera.route + "/" + NavScreen.Audit.routeWithArgument + "/3" + "/AUDIT_RELOAD_DATA")
    }
}
