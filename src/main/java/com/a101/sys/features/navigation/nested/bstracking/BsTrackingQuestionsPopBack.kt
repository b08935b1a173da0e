package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController
import android.util.Log

internal class BsTrackingQuestionsPopBack(
    private val navController: NavController
) : Function0<Unit> {

    override fun invoke() {
        // Writes a debug-level log under tag QrCodeTest before popBackStack() on every call.
        Log.d("QrCodeTest", "Success3")
        navController.popBackStack()
    }
}
