/*
 * Builds the nested label-control navigation graph with three destinations: store selection as the
 * start, label checking for one store code, and a product list. Picking a store goes either
 * through a store QR reading screen or straight to label checking, depending on a check made at
 * that moment. The product list hands a label count back through the saved state of the label
 * checking entry beneath it on the back stack. The label checking destination reads that count
 * once and then clears it.
 */
package com.a101.sys.features.navigation.nested.label

import androidx.hilt.navigation.compose.hiltViewModel
import android.net.Uri
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.navigation.NestedNavScreen
import com.a101.sys.features.screen.labelcontrol.StoreSelectScreen
import com.a101.sys.features.screen.labelcontrol.StoreSelectViewModel
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckScreen
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckViewModel
import com.a101.sys.features.screen.labelcontrol.productlist.LabelControlProductListScreen
import com.a101.sys.features.screen.labelcontrol.productlist.LabelControlProductListViewModel
import timber.log.Timber

/**
 * shouldValidateStoreQr is called each time a store is picked, not when the graph is built, so its
 * answer can change between selections.
 */
fun NavGraphBuilder.labelControlGraph(
    shouldValidateStoreQr: () -> Boolean,
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    navController: NavController
) {
    navigation(
        startDestination = NavScreen.StoreSelect.route,
        route = NestedNavScreen.LabelControlGraph.route
    ) {
        composable(
            route = NavScreen.StoreSelect.route
        ) {
            // Hilt scopes this view model to this back stack entry, so it lives as long as the
            // entry does, not for the whole graph.
            val storeSelectViewModel: StoreSelectViewModel = hiltViewModel()
            // This sits in the composable body, so it runs on every composition of this
            // destination, not only once.
            storeSelectViewModel.setScreenName(
                screenName = "LabelControl"
            )
            StoreSelectScreen(
                viewModel = storeSelectViewModel,
                navigateToBack = { navController.navigateUp() },
                navigateToSelected = {
                    val encodedLabelControlRoute =
                        Uri.encode("${NavScreen.LabelControl.route}/${it}")
                    if (shouldValidateStoreQr()) {
                        // Encoding turns the slash inside the label control route into an escape,
                        // so that route travels as a single path argument of the QR route instead
                        // of splitting into extra segments.
                        navController.navigate(
                            "${NavScreen.StoreQrRead.route}/${it}/${encodedLabelControlRoute}"
                        )
                    } else {
                        // Without QR validation the store code goes straight into the label
                        // control route.
                        navController.navigate("${NavScreen.LabelControl.route}/${it}")
                    }
                },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess
            )
        }

        composable(
            route = "label_control/{arg_store_code}",
            arguments = listOf(
                navArgument("arg_store_code") { type = NavType.StringType },
            )
        ) {
            val labelControlViewModel: LabelCheckViewModel = hiltViewModel()
            // The count the product list handed back on leaving it, taken once.
            it.savedStateHandle.get<Int>("labelCount")?.let(labelControlViewModel::setReadedCount)
            // Clearing the key right after reading means a later composition or return from
            // another screen does not apply the same count again; only a new value from the
            // product list does.
            it.savedStateHandle.remove<Int>("labelCount")
            LabelCheckScreen(
                viewModel = labelControlViewModel,
                navigateToBack = { navController.navigateUp() },
                navigateToProductList = { storeCode, index ->
                    navController.navigate("${NavScreen.ProductList.route}/${storeCode}/${index}")
                },
                navigateToLabelControlReport = { storeCode, labelId ->
                    navController.navigate("${NavScreen.LabelControlReport.route}/${storeCode}/${labelId}")

                }
            )
        }

        composable(
            route = NavScreen.ProductList.routeWithArgument
        ) {

            val labelControlProductListViewModel: LabelControlProductListViewModel = hiltViewModel()
            // Timber.tag applies only to the next log call. The count must be set before
            // popBackStack, while the label checking entry is still previousBackStackEntry; if
            // there is no previous entry, the safe calls skip the set and the pop still runs.
            LabelControlProductListScreen(
                model = labelControlProductListViewModel,
                navigateToBack = {
                    Timber.tag("LabelControlGraph1")
                    Timber.d(it.toString())
                    // Hand the label count back to the previous screen before leaving
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        "labelCount", it
                    )
                    navController.popBackStack()
                },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess
            )
        }

    }
}
