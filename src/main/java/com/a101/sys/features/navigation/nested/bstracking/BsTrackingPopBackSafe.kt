/*
 * No-argument callback that delegates to the project's popBackStackSafe extension instead of
 * calling popBackStack directly.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController
import com.a101.sys.utils.extensions.popBackStackSafe

internal class BsTrackingPopBackSafe(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStackSafe()
    }
}
