package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController

internal class BsTrackingQrScannerPopBack(
    private val navController: NavController
) : Function0<Unit> {

    /**
     * Holds only navController, so each invocation calls popBackStack() again with no inputs.
     */
    override fun invoke() {
        navController.popBackStack()
    }
}
