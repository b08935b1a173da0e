/*
 * Back action that delegates to the project's popBackStackSafe extension on the held navigation
 * controller.
 */
package com.a101.sys.features.navigation.nested.wastage

import androidx.navigation.NavHostController
import com.a101.sys.utils.extensions.popBackStackSafe

internal class PopBackStackSafeAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStackSafe()
    }

}
