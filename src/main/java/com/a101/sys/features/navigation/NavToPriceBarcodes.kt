/*
 * Function object taking a product list; invoking it navigates the held controller to the
 * ShowPriceBarcodes route.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController
import com.a101.sys.data.model.acceptgood.Product

@Suppress("UNUSED")
internal class NavToPriceBarcodes(
    private val navController: NavHostController,
) : (ArrayList<Product>) -> Unit {
    override fun invoke(products: ArrayList<Product>) {
        navController.navigate(NavScreen.ShowPriceBarcodes.route)
    }
}
