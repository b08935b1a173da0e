package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController
import com.a101.sys.features.navigation.NavScreen

internal class BsTrackingNavigateCamera(
    private val navController: NavController
) : Function2<String, String, Unit> {

    override fun invoke(it: String, isImages: String) {
        // Two path segments, it then isImages. For example, "abc" and "true" give route +
        // "/abc/true".
        navController.navigate(NavScreen.BsTrackingCamera.route + "/$it" + "/$isImages")
    }
}
