package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import com.a101.sys.features.navigation.nested.workorder.WorkOrdersLandingPageViewModel
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

/**
 * The builder lambda is labelled navHost so the error and success screens can receive this same
 * NavGraphBuilder via this@navHost.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Suppress("FunctionName")
internal fun WorkOrdersLandingNavGraph(
    landingViewModel: WorkOrdersLandingPageViewModel,
    navController: NavHostController,
    parentNavController: NavController
): NavGraphBuilder.() -> Unit = navHost@{
    composable(route = "landing") {
        WorkOrdersLandingContent(landingViewModel, navController, parentNavController)
    }
    bottomSheet(route = "workorders-help") {
        WorkOrdersHelpContent(landingViewModel = landingViewModel)
    }
    // Navigating to work-order-gozlemle/{id}/{title} enters this nested graph at its gozlemle
    // start destination.
    navigation(
        startDestination = "gozlemle",
        route = "work-order-gozlemle/{id}/{title}"
    ) {
        gozlemleGraph(landingViewModel, navController)
    }
    bottomSheet(
        route = "showMap/{lat}/{long}",
        arguments = listOf(
            navArgument("lat") { latArgument() },
            navArgument("long") { longArgument() })
    ) { backStackEntry ->
        ShowMap(backStackEntry)
    }
    composable(route = "work-order-detail/{id}/{title}") {
        WorkOrdersDetailContent(navController)
    }
    composable(route = "work-order-cevapla/{id}") {
        WorkOrdersAnswerContent(navController)
    }
    composable(route = "error") {
        WorkOrdersErrorContent(navController, this@navHost)
    }
    composable(route = "success") {
        WorkOrdersSuccessContent(navController, this@navHost)
    }
    bottomSheet(
        route = "add-answer-photo/{index}",
        arguments = listOf(
            navArgument("id") { idArgument() },
        )
    ) {
        AddAnswerPhotoContent(navController)
    }

    // work-order-id and store-id are path segments and must always be supplied; readOnly is a
    // query parameter, so callers may leave it out.
    composable(
        route = "work-order-for-store/{work-order-id}/{store-id}?readOnly={readOnly}",
        arguments = listOf(
            navArgument("work-order-id") { workOrderIdArgument() },
            navArgument("store-id") { storeIdArgument() },
            navArgument("readOnly") { readOnlyArgument() },
        )
    ) {
        WorkOrdersForStoreContent(navController)
    }
}
