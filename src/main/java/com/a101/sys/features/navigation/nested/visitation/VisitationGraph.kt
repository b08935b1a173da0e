/*
 * Registers the visitation nested graph, entered through NavScreen.Visitation.route and opening on
 * the calendar. The calendar can pop itself or push the create screen, and the create screen pops
 * to whatever is below it. Both screens get Hilt view models scoped to their own back-stack
 * entries and forward the unauthorized and forbidden callbacks unchanged.
 */
package com.a101.sys.features.navigation.nested.visitation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.visitation.calendar.VisitationCalendarScreen
import com.a101.sys.features.screen.visitation.calendar.VisitationCalendarViewModel
import com.a101.sys.features.screen.visitation.create.VisitationCreateScreen
import com.a101.sys.features.screen.visitation.create.VisitationCreateViewModel

fun NavGraphBuilder.visitationGraph(
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    navController: NavController
) {
    navigation(
        startDestination = NavScreen.VisitationCalendar.route,
        route = NavScreen.Visitation.route
    ) {
        composable(NavScreen.VisitationCalendar.route) {
            val viewModel: VisitationCalendarViewModel = hiltViewModel()
            // Arguments are positional, so this order must match VisitationCalendarScreen's
            // parameter list.
            VisitationCalendarScreen(
                viewModel,
                { navController.popBackStack() },
                { TODO("navigate to work order detail page") },
                { navController.navigate(NavScreen.VisitationCreate.route) },
                onUnauthorizedAccess,
                onForbiddenAccess
            )
        }
        composable(NavScreen.VisitationCreate.route) {
            val viewModel: VisitationCreateViewModel = hiltViewModel()
            // When create was reached through the calendar's callback, this pop returns to the
            // calendar.
            VisitationCreateScreen(
                viewModel,
                { navController.popBackStack() },
                onUnauthorizedAccess,
                onForbiddenAccess
            )
        }
    }
}
