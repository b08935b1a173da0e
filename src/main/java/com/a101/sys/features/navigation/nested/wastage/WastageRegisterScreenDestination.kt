package com.a101.sys.features.navigation.nested.wastage

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel
import com.a101.sys.features.screen.wastage.register.camera.WastageCameraScreen

/**
 * Hosts the wastage camera and shares the register screen's view model with it.
 */
internal class WastageRegisterScreenDestination(
    private val navController: NavHostController
) {
    /**
     * getBackStackEntry throws if the register route is not on the back stack, so the camera must
     * be opened from that screen.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        // The camera shares the view model scoped to the register screen's back stack entry.
        val parentEntry = remember(backStackEntry) {
            navController.getBackStackEntry(wastageRegisterRoute)
        }
        val viewModel = hiltViewModel<WastageRegisterViewModel>(parentEntry)
        WastageCameraScreen(viewModel) {
            // Back to the register screen, whose view model holds the scanned product
            navController.popBackStack()
        }
    }
}
