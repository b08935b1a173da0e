package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController

internal class BsTrackingAfterQrSkip(
    private val navController: NavController
) : Function0<Unit> {

    /**
     * No inputs and no state besides navController, so calls always repeat popBackStack().
     */
    override fun invoke() {
        navController.popBackStack()
    }
}
