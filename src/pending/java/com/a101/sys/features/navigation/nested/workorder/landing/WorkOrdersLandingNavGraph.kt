package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.lifecycle.x1_2

import com.a101.sys.features.navigation.nested.workorder.WorkOrdersLandingPageViewModel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import n0.e_2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

/**
 * Adds four destinations to the nested graph: the filter, two user work-order routes and
 * "gozlemle".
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
        // Only this route reuses a shared lambda; the others wrap their own instance with z1.c_2.
        // Its three placeholders must match the names its destination reads.
        e_2.f(
            navigation,
            "user/{userId}/store/{storeId}/{workOrderId}",
            null,
            ComposableSingletonsWorkOrdersLandingPageKt.getLambda_3(),
            126
        )
        val userWorkOrder = WorkOrdersLandingPageUserWorkOrder(navController)
        // Same route shape as above without the store segment, so a link with a storeId matches
        // the three-argument route instead.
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
