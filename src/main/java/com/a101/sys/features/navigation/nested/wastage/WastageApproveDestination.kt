package com.a101.sys.features.navigation.nested.wastage

import com.a101.sys.data.model.wastage.approve.WastageApproveRequestBody
import android.net.Uri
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
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import com.a101.sys.utils.extensions.popBackStackSafe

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

/**
 * Wastage Approve Screen Navigation
 *
 * Handles navigation to WastageApproveScreen with all required parameters and callbacks.
 */
@Composable
internal fun WastageApproveDestination(
    composable: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
    navController: NavController,
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
) {
    // Fails fast when there is no owner, because the ViewModel below is scoped to it.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    
    // Get or create the Hilt ViewModel from the current ViewModelStoreOwner
    val viewModel: WastageApproveViewModel = hiltViewModel(
        viewModelStoreOwner = viewModelStoreOwner
    )
    
    // Store ViewModel reference in NavScreen for later use
    NavScreen.WastageApproveScreen.viewModel = viewModel
    
    // Store code and wastage id from the route arguments
    val wastageId = backStackEntry.arguments?.getString("wastage_id")
    val storeCode = backStackEntry.arguments?.getString("wastage_store_code")
    
    // The deep-link store is applied once per entry, not on every recomposition. The flag is kept
    // in the entry's saved state, which outlives a trip to the store select screen, so a store
    // picked there is not reverted.
    val applyDeeplink = backStackEntry.savedStateHandle.get<Boolean>("deeplink_applied") != true
    if (applyDeeplink && wastageId != null && storeCode != null) {
        backStackEntry.savedStateHandle["deeplink_applied"] = true
        viewModel.onChangeStore(storeCode)
    }
    
    // Get StoreCode from SavedStateHandle (set by WastageStoreSelect screen)
    backStackEntry.savedStateHandle.get<String>("args_wastage_store_code")?.let { code ->
        val name = backStackEntry.savedStateHandle.get<String>("args_wastage_store_name")
        viewModel.onChangeStore(code, name)
        // Removing both keys makes a store picked on the select screen apply once; otherwise every
        // recomposition would re-apply it.
        backStackEntry.savedStateHandle.remove<String>("args_wastage_store_code")
        backStackEntry.savedStateHandle.remove<String>("args_wastage_store_name")
    }
    
    // The StoreCode might also be in the current back stack entry's SavedStateHandle
    val parentBackStackEntry = navController.currentBackStackEntry
    // These keys are read but never removed, so while they stay set this runs on every
    // composition. The current entry may differ from backStackEntry.
    parentBackStackEntry?.savedStateHandle?.get<String>("args_wastage_store_code")?.let { code ->
        viewModel.onChangeStore(code)
    }
    
    // Handle deeplink data if coming from deeplink
    // Check if we have complete deeplink data (both wastage_id and wastage_store_code)
    val deeplinkBackStackEntry = navController.currentBackStackEntry
    // This reads the same two argument keys as above, but from the current back stack entry. A
    // deeplink is only set when both are non-null, and it always opens the WAITING tab.
    deeplinkBackStackEntry?.let { entry ->
        val args = entry.arguments
        if (args != null) {
            val storeCode = args.getString("wastage_store_code")
            val wastageId = args.getString("wastage_id")
            // Only set deeplink if we have complete data, and only once per entry
            if (applyDeeplink && wastageId != null && storeCode != null) {
                viewModel.setDeeplinkData(wastageId, storeCode, WastageApproveTab.WAITING)
            }
        }
    }
    
    // An empty store name becomes a placeholder in the QR route, so its path segment is never
    // blank.
    WastageApproveScreen(
        false,
        viewModel = viewModel,
        unauthorized = onUnauthorizedAccess,
        forbidden = onForbiddenAccess,
        navigateToBack = {
            navController.popBackStackSafe()
        },
        storeQrRead = { wastageApproveRequestBody, storeCode, storeName ->
            // Store wastageApproveRequestBody, StoreCode and storeName in ViewModel for QR read screen
            NavScreen.WastageApproveScreen.viewModel?.setWastageApproceRequestBody(
                data = wastageApproveRequestBody,
                storeCode = storeCode,
                storeName = storeName
            )
        
            val finalStoreName = storeName.ifEmpty { "Bilinmiyor" }
            navController.navigate("${NavScreen.WastageStoreQrReadScreen.route}/$storeCode/${Uri.encode(finalStoreName)}")
        },
        storeSelect = {
            navController.navigate(NavScreen.WastageStoreSelect.route)
        }
    )
}
