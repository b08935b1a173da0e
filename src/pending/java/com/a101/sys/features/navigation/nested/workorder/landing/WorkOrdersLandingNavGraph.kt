/*
 * Registers the work-orders landing destinations on a NavGraphBuilder. The top-level function
 * returns a builder block that adds the landing screen, the help, map and photo bottom sheets, the
 * detail, answer, error, success and per-store screens, and a nested graph. The class is a
 * one-argument function over a NavGraphBuilder that adds the filter, user and gozlemle routes. All
 * destinations share the view model and host controller that the caller passes in.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.lifecycle.x1_2
import com.a101.sys.features.navigation.nested.workorder.WorkOrdersLandingPageViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import n0.e_2
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

/**
 * Arity 1 from Lambda, together with Function1, lets an instance be passed wherever a
 * NavGraphBuilder block is expected.
 */
internal class WorkOrdersLandingNavGraph(
    private val landingViewModel: WorkOrdersLandingPageViewModel,
    private val navController: NavHostController
) : Lambda<Unit>(1), Function1<NavGraphBuilder, Unit> {

    override fun invoke(navigation: NavGraphBuilder) {
        val multiUsers = WorkOrdersLandingPageFilter(landingViewModel, navController)
        x1_2.h(
            navigation, "select-filter", null,
            z1.c_2(679234067, multiUsers, true), 6
        )
        // This route's content comes from a shared lambda getter that takes no arguments, so it
        // captures neither the view model nor the controller.
        e_2.f(
            navigation,
            "user/{userId}/store/{storeId}/{workOrderId}",
            null,
            ComposableSingletonsWorkOrdersLandingPageKt.getLambda_3(),
            126
        )
        val userWorkOrder = WorkOrdersLandingPageUserWorkOrder(navController)
        e_2.f(
            navigation, "user/{userId}/{workOrderId}", null,
            z1.c_2(
                854052685,
                userWorkOrder,
                true
            )
            , 126
        )
        val gozlemle = WorkOrdersLandingPageRoute(navController)
        e_2.f(
            navigation, "gozlemle", null,
            z1.c_2(
                395417166,
                gozlemle,
                true
            )
            , 126
        )
    }
}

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
        // this@navHost passes the enclosing NavGraphBuilder receiver, not the composable's own
        // scope.
        WorkOrdersErrorContent(navController, this@navHost)
    }
    composable(route = "success") {
        WorkOrdersSuccessContent(navController, this@navHost)
    }
    bottomSheet(
        route = "add-answer-photo/{index}",
        arguments = listOf(
            navArgument("index") { idArgument() },
        )
    ) {
        AddAnswerPhotoContent(navController)
    }

    // readOnly is a query parameter, so a navigation can leave it out; its type and any default
    // come from readOnlyArgument.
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
