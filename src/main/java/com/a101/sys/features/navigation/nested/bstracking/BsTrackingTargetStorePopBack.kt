package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController

internal class BsTrackingTargetStorePopBack(
    private val navController: NavController
) : Function0<Unit> {

    /**
     * Keeps no state besides navController, so every call just repeats popBackStack().
     */
    override fun invoke() {
        navController.popBackStack()
    }
}
