/*
 * Registers the case-report nested graph: a case list, an add-case form, a chat per case, a
 * camera-with-message step and two image viewers. Screens pass results back through the
 * savedStateHandle of back-stack entries, not through route arguments. A child screen writes a key
 * into the previous or target entry and then pops, and the destination reads that key when it is
 * composed again. The isReloadData flag goes from the add-case and chat screens to the entry below
 * them. Chat reload data goes from the camera-with-message screen to the chat entry.
 */
package com.a101.sys.features.navigation.nested.casereport

import com.a101.sys.features.screen.imagedetail.ImageDetailScreen
import com.a101.sys.features.screen.imagedetail.ImageDetailViewModel
import androidx.hilt.navigation.compose.hiltViewModel
import android.annotation.SuppressLint
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.a101.sys.domain.datastate.casereportchat.CaseReportChatInitialData
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.navigation.NestedNavScreen
import com.a101.sys.features.screen.casereport.CaseReportScreen
import com.a101.sys.features.screen.casereport.CaseReportViewModel
import com.a101.sys.features.screen.casereport.addcase.AddCaseReportScreen
import com.a101.sys.features.screen.casereport.addcase.AddCaseReportViewModel
import com.a101.sys.features.screen.casereport.chatimagedetail.CaseReportChatImageDetailScreen
import com.a101.sys.features.screen.casereport.chatimagedetail.CaseReportChatImageDetailViewModel
import com.a101.sys.features.screen.casereportchat.CaseReportChatScreen
import com.a101.sys.features.screen.casereportchat.CaseReportChatViewModel
import com.a101.sys.features.screen.casereportchat.camera.CaseReportCameraWithMessageScreen
import com.a101.sys.features.screen.casereportchat.camera.CaseReportCameraWithMessageViewModel
import com.a101.sys.utils.extensions.popBackStackSafe

/**
 * NewApi lint warnings are suppressed for the whole builder function, so API-level checks are not
 * flagged in any destination below.
 */
@SuppressLint("NewApi")
fun NavGraphBuilder.caseReportGraph(
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    navController: NavController
) {
    // The graph route comes from NestedNavScreen, but the start destination is a literal pattern
    // that must match the list screen's route exactly. Its two placeholders have no navArgument
    // entries, so they are parsed as strings.
    navigation(
        route = NestedNavScreen.CaseReportGraph.route,
        startDestination = "/cameraUriData={cameraUriData}/chatId={chatId}"
    ) {
        composable(route = "/cameraUriData={cameraUriData}/chatId={chatId}") {
            val savedStateHandle = it.savedStateHandle
            // The add-case and chat screens write this flag into this entry from navigateToBack
            // before they pop. When the flag is absent, it defaults to false.
            val isReloadData: Boolean = savedStateHandle["isReloadData"] ?: false
            // Removing the flag right after reading it makes it one-shot: on the next
            // recomposition the lookup returns null and the screen gets false.
            savedStateHandle.remove<Boolean>("isReloadData")
            val viewModel: CaseReportViewModel = hiltViewModel()
            CaseReportScreen(
                viewModel = viewModel,
                navigateToBack = { navController.popBackStackSafe() },
                navigateToNewCaseReport = {
                    navController.navigate(NavScreen.AddCaseReport.route)
                },
                navigateCaseChatScreen = { chatId ->
                    navController.navigate(
                        route = NavScreen.CaseReportChat.route + "/$chatId"
                    )
                },
                isReloadData = isReloadData,
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess
            )
        }


        // The string under this key is passed to the form as imageUri. The key has the same text
        // as the last segment of the camera route built below, and it is removed after reading so
        // that each result is used once.
        composable(route = NavScreen.AddCaseReport.route) { entryBackStack ->
            val caseReportId = entryBackStack.savedStateHandle.get<String>("ADD_CASE_REPORT_RELOAD_DATA")
            entryBackStack.savedStateHandle.remove<String>("ADD_CASE_REPORT_RELOAD_DATA")
            val viewModel: AddCaseReportViewModel = hiltViewModel()
            // navigateToBack stores the flag before popping. If the two calls were reversed,
            // previousBackStackEntry would refer to a different entry after the pop.
            AddCaseReportScreen(
                viewModel = viewModel,
                navigateToBack = { isReloadData ->
                    navController.previousBackStackEntry?.savedStateHandle?.set("isReloadData", isReloadData)
                    navController.popBackStackSafe()
                },
                navigateToCameraScreen = {
                    navController.navigate(route = NavScreen.Camera.route + "/${NavScreen.AddCaseReport.route}/3/ADD_CASE_REPORT_RELOAD_DATA")
                },
                imageUri = caseReportId,
                navigateToImageDetailScreen = {
                    navController.navigate(
                        NavScreen.ImageDetailScreen.route + "/${it}"
                    )
                },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess,
            )
        }

        // chatId is declared as a string argument, so the text after the slash in the list
        // screen's navigate call is taken as it is.
        composable(
            route = "caseReportChat/{chatId}",
            arguments = listOf(navArgument(name = "chatId") {
                type = NavType.StringType
            })
        ) { entryBackStack ->
            val viewModel: CaseReportChatViewModel = hiltViewModel()
            // Filled by CaseReportCameraWithMessage's navigateToNext, which writes this key into
            // this entry before popping back to it.
            val reloadData = entryBackStack.savedStateHandle.get<CaseReportChatInitialData?>("CASE_REPORT_CHAT_RELOAD_DATA")
            // Unlike the keys above, reloadData is not removed after it is read. It stays on this
            // entry and is passed again on each recomposition until it is overwritten.
            CaseReportChatScreen(
                viewModel = viewModel,
                caseReportChatInitialData = reloadData,
                navigateToBack = { isReloadData ->
                    navController.previousBackStackEntry?.savedStateHandle?.set("isReloadData", isReloadData)
                    navController.popBackStackSafe()
                },
                navigateToCameraScreen = {
                    navController.navigate(route = NavScreen.Camera.route + "/${NavScreen.CaseReportChat.route}/3/CASE_REPORT_CHAT_RELOAD_DATA")
                },
                navigateToCaseReportWithMessage = {
                    navController.navigate(route = NavScreen.CaseReportCameraWithMessage.route + "/cameraUriData=${it}/chatId=3")
                },
                navigateToImagesDetail = {
                    navController.navigate(NavScreen.CaseReportChatImageDetail.route + "/$it")
                },
                navigateToImageDetail = {
                    navController.navigate(
                        NavScreen.ImageDetailScreen.route + "/${it}"
                    )
                },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess,
            )
        }

        // Neither placeholder has a declared argument, so both default to strings. The chat
        // screen's call fills cameraUriData and passes chatId=3.
        composable(
            route = NavScreen.CaseReportCameraWithMessage.route + "/cameraUriData={cameraUriData}/chatId={chatId}",
        ) {
            val viewModel: CaseReportCameraWithMessageViewModel = hiltViewModel()
            // navigateToNext needs a chat entry on the back stack, because getBackStackEntry
            // throws IllegalArgumentException when no entry matches the route. The data is written
            // before popBackStack runs, and inclusive is false, so the chat entry stays on top and
            // reads the key when it is recomposed.
            CaseReportCameraWithMessageScreen(
                viewModel = viewModel,
                navigateToBack = {
                    navController.popBackStackSafe()
                },
                navigateToNext = {
                    // Back to the chat, past the camera screen when the photo came from there
                    navController.getBackStackEntry("caseReportChat/{chatId}").savedStateHandle["CASE_REPORT_CHAT_RELOAD_DATA"] = it
                    navController.popBackStack("caseReportChat/{chatId}", false)
                },
            )
        }

        // A case photo, full screen: the add-case and chat screens open it with its initial data
        composable(route = NavScreen.ImageDetailScreen.routeWithArgument) {
            // forcedUri is passed as null for every opening from this graph.
            ImageDetailScreen(
                viewModel = hiltViewModel<ImageDetailViewModel>(),
                navigateToBack = { navController.popBackStackSafe() },
                forcedUri = null
            )
        }

        composable(route = "case_report_chat_image_detail/{chatImagesData}") {
            // The chat screen's navigateToImagesDetail opens this viewer with one path segment.
            // Only a back action is wired, so this viewer has no auth callbacks and returns no
            // result.
            val viewModel: CaseReportChatImageDetailViewModel = hiltViewModel()
            CaseReportChatImageDetailScreen(
                viewModel = viewModel,
                navigateToBack = {
                    navController.popBackStackSafe()
                }
            )
        }
    }
}
