package com.a101.sys.features.navigation.nested.workorder.answers

import com.a101.sys.utils.extensions.popBackStackSafe
import androidx.navigation.NavController

/**
 * Pops back to the previous nav entry using the safe pop helper.
 */
internal class PopBackStackSafely(
    private val navController: NavController,
) : () -> Unit {
    /**
     * Unlike PopBackStackOnResult, this takes no event and calls popBackStackSafe rather than
     * popBackStack.
     */
    override fun invoke() {
        navController.popBackStackSafe()
    }
}
