/*
 * Stores the approve request, store code and store name in the approve view model, then navigates
 * to the store QR read route with code and name as path segments.
 */
package com.a101.sys.features.navigation.nested.wastage

import android.net.Uri
import androidx.navigation.NavHostController
import com.a101.sys.data.model.wastage.approve.WastageApproveRequestBody
import com.a101.sys.features.navigation.NavScreen

internal class NavigateToStoreQrRead(
    private val navController: NavHostController
) : (WastageApproveRequestBody, String, String) -> Unit {
    override fun invoke(data: WastageApproveRequestBody, storeCode: String, storeName: String) {
        NavScreen.WastageApproveScreen.viewModel?.setWastageApproceRequestBody(
            data,
            storeCode,
            storeName
        )
        val route = NavScreen.WastageStoreQrReadScreen.route
        // An empty name becomes a fixed placeholder and the name is URI-encoded; the store code
        // goes into the path unencoded.
        navController.navigate("$route/${storeCode}/${ Uri.encode(storeName.ifEmpty { "Bilinmiyor" }) }")
    }
}
