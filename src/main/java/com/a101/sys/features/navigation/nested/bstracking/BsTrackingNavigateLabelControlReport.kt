/*
 * Callback that records the read count in the shared view model, then opens the label control
 * report route.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.bstracking.camera.qrCode.LabelCheckBsViewModel

internal class BsTrackingNavigateLabelControlReport(private val viewModel: LabelCheckBsViewModel,private val navController: NavController) : (String, Int) -> Unit {
    override fun invoke(storeCode: String, count: Int) {
        // The count is stored before navigating, so the view model holds it as well as the route.
        viewModel.setReadedCount(count)
        navController.navigate("${NavScreen.LabelControlReport.route}/${storeCode}/${count}")
    }
}
