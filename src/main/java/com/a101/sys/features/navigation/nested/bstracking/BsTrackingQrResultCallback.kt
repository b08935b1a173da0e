package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController

// Karekod okuyucudan gelen QR degerini onceki ekranin savedStateHandle'ina yazar ve geri doner
internal class BsTrackingQrResultCallback(
    private val navController: NavController,
) : (String) -> Unit {
    override fun invoke(qrValue: String) {
        // Must run before popBackStack, while previousBackStackEntry is still the caller; with no
        // previous entry nothing is stored.
        navController.previousBackStackEntry?.savedStateHandle?.set(
            "qrResult",
            qrValue,
        )
        navController.popBackStack()
    }
}
