package com.a101.sys.features.navigation.nested.workorder.landing

import com.a101.sys.utils.extensions.popBackStackSafe

import x5.f0_2

private class PopBackStackAction(private val navController: f0_2) : () -> Unit {
    override fun invoke() {
        // Goes through the popBackStackSafe extension instead of popping the controller directly.
        navController.popBackStackSafe()
    }
}
