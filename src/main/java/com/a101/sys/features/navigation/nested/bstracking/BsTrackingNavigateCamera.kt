package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController
import com.a101.sys.features.navigation.NavScreen

internal class BsTrackingNavigateCamera(
    private val navController: NavController
) : Function2<String, String, Unit> {

    override fun invoke(storeCode: String, isImages: String) {
        // Two path segments, storeCode then isImages. For example, "abc" and "true" give route +
        // "/abc/true".
        navController.navigate(NavScreen.BsTrackingCamera.route + "/$storeCode" + "/$isImages")
    }
}
