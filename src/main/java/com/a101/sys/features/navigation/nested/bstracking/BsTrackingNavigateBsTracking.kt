/*
 * Navigates to the tracking route with the given string appended after a slash as its final path
 * segment.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController
import com.a101.sys.features.navigation.NavScreen

internal class BsTrackingNavigateBsTracking(private val navController: NavController) : (String) -> Unit {
    override fun invoke(it: String) {
        navController.navigate("${NavScreen.BSTracking.route}/${it}")
    }
}
