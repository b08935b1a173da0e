package com.a101.sys.features.navigation.nested.wastage

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.wastage.approve.WastageApproveScreen
import com.a101.sys.features.screen.wastage.approve.WastageApproveTab
import com.a101.sys.features.screen.wastage.approve.WastageApproveViewModel
import com.a101.sys.utils.extensions.popBackStackSafe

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
    
    // This body runs again on each recomposition, so onChangeStore is called each time both
    // arguments are present.
    if (wastageId != null && storeCode != null) {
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
            // Only set deeplink if we have complete data
            if (wastageId != null && storeCode != null) {
                viewModel.setDeeplinkData(wastageId, storeCode, WastageApproveTab.WAITING)
            }
        }
    }
    
    // An empty store name becomes a placeholder in the QR route, so its path segment is never
    // blank.
    WastageApproveScreen(
        false,
        viewModel = viewModel,
        onUnauthorizedAccess = onUnauthorizedAccess,
        onForbiddenAccess = onForbiddenAccess,
        onBackClick = {
            navController.popBackStackSafe()
        },
        onQRReadClick = { wastageApproveRequestBody, storeCode, storeName ->
            // Store wastageApproveRequestBody, StoreCode and storeName in ViewModel for QR read screen
            NavScreen.WastageApproveScreen.viewModel?.setWastageApproceRequestBody(
                body = wastageApproveRequestBody,
                storeCode = storeCode,
                storeName = storeName
            )
        
            val finalStoreName = storeName.ifEmpty { "Bilinmiyor" }
            navController.navigate("${NavScreen.WastageStoreQrReadScreen.route}/$storeCode/${Uri.encode(finalStoreName)}")
        },
        onNavigateToStoreSelect = {
            navController.navigate(NavScreen.WastageStoreSelect.route)
        }
    )
}
