/*
 * Callback that navigates to the main user list route, with the store code appended as the final
 * path segment.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController
import com.a101.sys.features.navigation.NavScreen

internal class BsTrackingNavigateUserList(private val navController: NavController) : (String) -> Unit {
    override fun invoke(storeCode: String) {
        navController.navigate("${NavScreen.BSTrackingMainUserList.route}/$storeCode")
    }
}
