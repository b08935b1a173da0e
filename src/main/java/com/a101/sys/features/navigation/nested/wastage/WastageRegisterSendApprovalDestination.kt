/*
 * Builds the composable content for the send-approval step of wastage registration. It reuses the
 * register view model published on NavScreen.WastageRegisterSendApproval when one is set, and
 * otherwise obtains one from Hilt for this entry. That view model and the navigation and access
 * callbacks are passed to WastageRegisterSendApproval. The access wrappers sit inside remember
 * keyed on the original callbacks, so they keep their identity across recompositions, while the
 * navigation wrappers are rebuilt each time.
 */
package com.a101.sys.features.navigation.nested.wastage

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel
import com.a101.sys.features.screen.wastage.register.sendapproval.WastageRegisterSendApproval

internal class WastageRegisterSendApprovalDestination(
    private val onUnauthorizedAccess: () -> Unit,
    private val onForbiddenAccess: () -> Unit,
    private val navController: NavHostController
) {
    /**
     * The back stack entry is ignored; state reaches this screen through the shared view model,
     * not route arguments.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
        val viewModel = NavScreen.WastageRegisterSendApproval.viewModel ?: hiltViewModel<WastageRegisterViewModel>()
        val navigateToWastageRegisterScreen: () -> Unit = NavigateToWastageRegister(navController)
        val popBackStack: () -> Unit = PopBackStackSafeAction(navController)
        val navigateToWastageListScreen: () -> Unit = NavigateToWastageList(navController)
        val unauthorizedAccess: () -> Unit = remember(onUnauthorizedAccess) { InvokeUnauthorizedAccess(onUnauthorizedAccess) }
        val forbiddenAccess: () -> Unit = remember(onForbiddenAccess) { InvokeForbiddenAccess(onForbiddenAccess) }
        val openWastageRegisterScreen: (WastageRegisterViewModel?) -> Unit = NavigateToWastageRegisterWithModel(navController)
        WastageRegisterSendApproval(viewModel, navigateToWastageRegisterScreen, popBackStack, navigateToWastageListScreen, unauthorizedAccess, forbiddenAccess, openWastageRegisterScreen)
    }
}
