/*
 * Hosts the store QR reading step of wastage approval and shares state with the approval screen
 * through the view model held on NavScreen. The pending request body is copied into the reader's
 * view model, and both view models are passed to the route.
 */
package com.a101.sys.features.navigation.nested.wastage

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.wastage.approve.WastageApproveViewModel
import com.a101.sys.features.screen.wastage.approve.storeqr.WastageStoreQrReadRoute
import com.a101.sys.features.screen.wastage.approve.storeqr.WastageStoreQrReadViewModel

class WastageApproveStoreQrComposable(
    private val navController: NavController,
    private val onUnauthorizedAccess:()->Unit,
    private val onForbiddenAccess:()->Unit,
){
    @Composable
    operator fun invoke(composableScope: AnimatedContentScope, entry: NavBackStackEntry) {

        val wastageStoreQrReadViewModel: WastageStoreQrReadViewModel = hiltViewModel()

        // Runs on each recomposition, and nothing is saved while the shared view model or its
        // request body is null.
        NavScreen.WastageApproveScreen.viewModel?.uiState?.value?.wastageApproveRequestBodyData?.let{
            wastageStoreQrReadViewModel.savePostData(it.data)
        }
        // Without a shared one, an entry-scoped approval view model is created here.
        val wastageApproveViewModel = NavScreen.WastageApproveScreen.viewModel
            ?: hiltViewModel<WastageApproveViewModel>()


        WastageStoreQrReadRoute(
            wastageApproveViewModel,
            wastageStoreQrReadViewModel,
            navController::navigateUp,
            {
                // Pops down to the approval screen and keeps it, then the next pop removes it as
                // well.
                navController.popBackStack(
                    NavScreen.WastageApproveScreen.route, false
                )
                navController.popBackStack()
            },
            remember(onUnauthorizedAccess) { UnauthorizedAccessAction(onUnauthorizedAccess) },
            remember(onForbiddenAccess) { ForbiddenAccessAction(onForbiddenAccess) }
        )
    }

}
