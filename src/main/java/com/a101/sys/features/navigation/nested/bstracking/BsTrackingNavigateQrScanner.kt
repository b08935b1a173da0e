/*
 * Replaces the current screen with the QR scanner route.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController
import com.a101.sys.features.navigation.NavScreen

internal class BsTrackingNavigateQrScanner(private val navController: NavController) : (String, String) -> Unit {
    override fun invoke(id: String, storeCode: String) {
        // Popping first means the scanner takes the current entry's place instead of stacking
        // above it.
        navController.popBackStack()
        // Segments are id, store code, then a fixed "0".
        navController.navigate("${NavScreen.BSTrackingQrScanner.route}/${id}/${storeCode}"+ "/0")
    }
}
