package com.a101.sys.features.navigation.nested.wastage

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.wastage.approve.WastageApproveScreen
import com.a101.sys.features.screen.wastage.approve.WastageApproveTab
import com.a101.sys.features.screen.wastage.approve.WastageApproveViewModel

internal class WastageApproveDestination(
    private val navController: NavHostController,
    private val onUnauthorizedAccess: () -> Unit,
    private val onForbiddenAccess: () -> Unit
) {
    /**
     * The model is published on the route object so NavigateToStoreQrRead can reach it; this
     * repeats on every recomposition.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val model = hiltViewModel<WastageApproveViewModel>()
        NavScreen.WastageApproveScreen.viewModel = model
        // A store picked on another screen is handed over once and then cleared.
        backStackEntry.savedStateHandle.get<String>("args_wastage_store_code")?.let { storeCode ->
            model.onChangeStore(storeCode, backStackEntry.savedStateHandle.get<String>("args_wastage_store_name"))
            // The name is read before either key is removed; removing both keeps later
            // recompositions from applying the store again.
            backStackEntry.savedStateHandle.remove<String>("args_wastage_store_code")
            backStackEntry.savedStateHandle.remove<String>("args_wastage_store_name")
        }
        navController.currentBackStackEntry?.savedStateHandle?.get<String>("args_wastage_store_code")?.let {
            // This reads the current entry, which may differ from this one, and passes no store
            // name.
            model.onChangeStore(it)
        }
        navController.currentBackStackEntry?.arguments?.let { bundle ->
            val storeCode = bundle.getString("wastage_store_code")
            // Deep link arguments are applied only when both the id and the store code are
            // present.
            val wastageId = bundle.getString("wastage_id")
            if (wastageId != null && storeCode != null) {
                // This runs on every recomposition while those arguments stay in the bundle.
                model.setDeeplinkData(wastageId, storeCode, WastageApproveTab.WAITING)
            }
        }
        val unauthorizedAccess: () -> Unit = remember(onUnauthorizedAccess) { ApproveUnauthorizedAccess(onUnauthorizedAccess) }
        val forbiddenAccess: () -> Unit = remember(onForbiddenAccess) { ApproveForbiddenAccess(onForbiddenAccess) }
        val onBack: () -> Unit = PopBackStackSafeFromApprove(navController)
        val onStoreQrRead = NavigateToStoreQrRead(navController)
        val onChangeStoreClick: () -> Unit = NavigateToStoreSelect(navController)
        WastageApproveScreen(false, model, unauthorizedAccess, forbiddenAccess, onBack, onStoreQrRead, onChangeStoreClick)
    }
}
