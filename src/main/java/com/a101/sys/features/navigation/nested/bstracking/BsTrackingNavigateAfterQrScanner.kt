/*
 * Opens the after-QR-scanner screen with storeCode as one path segment, so for example "s9" gives
 * route + "/s9".
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController
import com.a101.sys.features.navigation.NavScreen

internal class BsTrackingNavigateAfterQrScanner(
    private val navController: NavController
) : Function1<String, Unit> {

    override fun invoke(storeCode: String) {
        navController.navigate(NavScreen.BSTrackingAfterQrScanner.route + "/$storeCode")
    }
}
