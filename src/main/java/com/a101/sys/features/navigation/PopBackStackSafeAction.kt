/*
 * Function object that calls the popBackStackSafe extension on the held controller, so that
 * screens can take back navigation as a plain lambda.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController
import com.a101.sys.utils.extensions.popBackStackSafe

internal class PopBackStackSafeAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStackSafe()
    }
}
