/*
 * Builds the nested announcement graph: a list screen that starts the graph, a create screen and a
 * detail screen, each given a Hilt view model and the shared NavController. The list can open with
 * a preselected announcement id and navigates to create or to detail with the chosen id appended.
 * The create screen navigates to the camera route with a result key, and reads that key from its
 * own saved state when composed.
 */
package com.a101.sys.features.navigation.nested.announcement

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.navigation.NestedNavScreen
import com.a101.sys.features.screen.announcement.AnnouncementCreateScreen
import com.a101.sys.features.screen.announcement.AnnouncementCreateViewModel
import com.a101.sys.features.screen.announcement.AnnouncementDetailScreen
import com.a101.sys.features.screen.announcement.AnnouncementDetailViewModel
import com.a101.sys.features.screen.announcement.AnnouncementListScreen
import com.a101.sys.features.screen.announcement.AnnouncementListViewModel

/**
 * The unauthorized and forbidden callbacks are passed unchanged to all three screens.
 */
fun NavGraphBuilder.announcementGraph(
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    navController: NavController
) {
    navigation(
        startDestination = NavScreen.Announcement.routeWithArgument,
        route = NestedNavScreen.AnnouncementGraph.route
    ) {
        composable(
            route = NavScreen.Announcement.routeWithArgument,
            arguments = listOf(
                navArgument(name = "id") {
                    // Being nullable with a null default lets the list route open with no id at
                    // all.
                    nullable = true
                    defaultValue = null
                    type = NavType.StringType
                }
            )
        ) { entry ->
            // The id is read from this destination's own entry. Its arguments are a copy that keeps
            // no removal, so its saved state records that the id was used.
            val used = entry.savedStateHandle
            // For example, a first visit with id "7" preselects "7"; after an announcement was
            // opened and Back returns here, idUsed is true and null is passed instead.
            val id = entry.arguments?.getString("id")?.takeIf { used.get<Boolean>("idUsed") != true }
            AnnouncementListScreen(
                viewModel = hiltViewModel<AnnouncementListViewModel>(),
                navigateToBack = {
                    navController.popBackStack()
                },
                navigateToCreateAnnouncement = {
                    navController.navigate("${NavScreen.AnnouncementCreate.route}")
                },
                navigateToAnnouncement = {
                    // The id is consumed once its announcement opens, so Back from it stays on the list
                    used["idUsed"] = true
                    navController.navigate("${NavScreen.AnnouncementDetail.route}/${it}")
                },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess,
                preSelectionId = id
            )
        }

        composable(route = NavScreen.AnnouncementCreate.route) { backStackEntry ->
            val reload = backStackEntry.savedStateHandle.get<String>("ANNOUNCEMENT_CREATE_RELOAD_DATA")
            // Removing the key right after reading means a later composition reads null, so one
            // returned value is applied at most once.
            backStackEntry.savedStateHandle.remove<String>("ANNOUNCEMENT_CREATE_RELOAD_DATA")
            AnnouncementCreateScreen(
                viewModel = hiltViewModel<AnnouncementCreateViewModel>(),
                imageUri = reload?.toString(),
                navigateToBack = {
                    navController.popBackStack()
                },
                navigateToCameraScreen = {
                    navController.navigate("${NavScreen.Camera.route}/${NavScreen.AnnouncementCreate.route}/3/ANNOUNCEMENT_CREATE_RELOAD_DATA")
                },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess
            )
        }

        // No arguments are declared, so announcementId is taken as a string, and the path built in
        // navigateToAnnouncement must match this pattern.
        composable(
            route="announcementDetail/{announcementId}"
        ) {
            // The click callback only pops back to the previous entry.
            AnnouncementDetailScreen(
                viewModel = hiltViewModel<AnnouncementDetailViewModel>(),
                onClick = {
                    navController.popBackStack()
                },
                onUnauthorizedAccess = onUnauthorizedAccess,
                onForbiddenAccess = onForbiddenAccess
            )
        }
    }

}
