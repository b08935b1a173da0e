package com.a101.sys.features.navigation

import androidx.navigation.NavHostController

/**
 * If previousBackStackEntry or its savedStateHandle is null, nothing is stored, but
 * popBackStack() still runs.
 */
internal class CameraResultHandler(private val navController: NavHostController) : (Pair<String, String>) -> Unit {
    override fun invoke(cameraResult: Pair<String, String>) {
        // Store the result on the previous entry's saved state, then go back
        navController.previousBackStackEntry?.savedStateHandle?.set(cameraResult.second, cameraResult.first)
        navController.popBackStack()
    }
}
