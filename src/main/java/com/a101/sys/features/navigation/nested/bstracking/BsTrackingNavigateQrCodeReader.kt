/*
 * Opens the QR code reader with storeCode and a fixed trailing 0, so for example "s9" gives route
 * + "/s9/0".
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController
import com.a101.sys.features.navigation.NavScreen

internal class BsTrackingNavigateQrCodeReader(
    private val navController: NavController
) : Function1<String, Unit> {

    override fun invoke(storeCode: String) {
        navController.navigate(NavScreen.QrCodeReaderScreen.route + "/$storeCode/0")
    }
}
