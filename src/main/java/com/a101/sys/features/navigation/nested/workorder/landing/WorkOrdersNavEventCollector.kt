/*
 * Reads navigation events from the view model's channel and turns each one into either a
 * back-stack pop or a navigation to a route on the given controller.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.navigation.NavHostController
import com.a101.sys.features.navigation.nested.workorder.NavEventForStore
import com.a101.sys.features.navigation.nested.workorder.WorkOrderForStoreViewModel
import kotlinx.coroutines.flow.receiveAsFlow

private suspend inline fun collectNavEvents(
    viewModel: WorkOrderForStoreViewModel,
    navController: NavHostController
) {
    viewModel.navChannel.receiveAsFlow().collect { store ->
        when {
            store == NavEventForStore.GoBack -> navController.popBackStack()
            store == NavEventForStore.ShowError -> navController.navigate("error")
            store == NavEventForStore.ShowSuccess -> navController.navigate("success")
            // A photo pick puts the photo id into the route path; any event that matches none of
            // these branches is dropped.
            store is NavEventForStore.PickPhoto -> navController.navigate(
                "add-answer-photo/${store.photoId}"
            )
        }
    }
}
