/*
 * Each invocation navigates the held NavController to the store transfer barcode camera route,
 * pushing it onto the back stack.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import androidx.navigation.NavController
import com.a101.sys.features.navigation.NavScreen

private class NavigateToBarcodeCamera(private val navController: NavController) : () -> Unit {
	override fun invoke() {
		navController.navigate(NavScreen.StoreTransferBarcodeCamera.route)
	}
}
