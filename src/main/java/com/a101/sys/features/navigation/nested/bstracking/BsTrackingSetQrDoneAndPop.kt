package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController

internal class BsTrackingSetQrDoneAndPop(
    private val navController: NavController
) : Function1<String, Unit> {

    /**
     * If previousBackStackEntry or its savedStateHandle is null, the flag is skipped but
     * popBackStack() still runs.
     */
    override fun invoke(qrCode: String) {
        // Store the "isQrDone" flag on the back stack entry before going back
        navController.previousBackStackEntry?.savedStateHandle?.set("isQrDone", true)
        navController.popBackStack()
    }
}
