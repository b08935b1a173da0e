/*
 * Callback that records the read count in the shared view model, then opens the product list
 * route.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.bstracking.camera.qrCode.LabelCheckBsViewModel

internal class BsTrackingNavigateProductList(private val viewModel: LabelCheckBsViewModel,private val navController: NavController) : (String, Int) -> Unit {
    override fun invoke(storeCode: String, count: Int) {
        // Runs before navigate, so the view model has the count as the new screen starts.
        viewModel.setReadedCount(count)
        navController.navigate("${NavScreen.ProductList.route}/${storeCode}/${count}")
    }
}
