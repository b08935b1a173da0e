/*
 * Pushes the store select route, leaving the calling screen beneath it on the back stack to
 * receive the chosen store.
 */
package com.a101.sys.features.navigation.nested.wastage

import androidx.navigation.NavHostController
import com.a101.sys.features.navigation.NavScreen

internal class NavigateToStoreSelect(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(NavScreen.WastageStoreSelect.route)
    }
}
