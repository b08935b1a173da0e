/*
 * Opens the tracking route with the literal text "null" as its path segment, not a Kotlin null.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController
import com.a101.sys.features.navigation.NavScreen

internal class BsTrackingNavigateNull(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(route = NavScreen.BSTracking.route.plus("/null"))
    }
}
