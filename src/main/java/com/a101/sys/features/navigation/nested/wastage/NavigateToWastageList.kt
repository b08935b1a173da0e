/*
 * Returns to the wastage list by popping every entry above its route while keeping the list entry
 * itself.
 */
package com.a101.sys.features.navigation.nested.wastage

import androidx.navigation.NavHostController
import com.a101.sys.features.navigation.NavScreen

internal class NavigateToWastageList(
    private val navController: NavHostController
): () -> Unit {
    override fun invoke() {
        navController.popBackStack(NavScreen.Wastage.route, false)
    }

}
