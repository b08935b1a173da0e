/*
 * Same body as BsTrackingPopBackSafe: a no-argument callback that delegates to the
 * popBackStackSafe extension.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController
import com.a101.sys.utils.extensions.popBackStackSafe

internal class BsTrackingPopBackSafeB(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStackSafe()
    }
}
