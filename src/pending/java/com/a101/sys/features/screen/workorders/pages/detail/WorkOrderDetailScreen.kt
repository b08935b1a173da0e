package com.a101.sys.features.screen.workorders.pages.detail

import android.content.Intent
import android.net.Uri
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.a101.sys.R
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewEvent
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewModel
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class, ExperimentalPagerApi::class)
@Composable
fun WorkOrderDetailScreen(parentNavController: NavHostController) {
    // skipHalfExpanded makes every sheet in this host either fully expanded or hidden, with no
    // half-open resting state.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Remembered so the same navigator, bound to sheetState, survives recomposition. The nav
    // controller below is built with it so bottomSheet destinations show in this sheet.
    val bottomSheetNavigator = remember { BottomSheetNavigator(sheetState) }
    val navController = rememberNavController(bottomSheetNavigator)
    val pagerState = rememberPagerState()
    val context = LocalContext.current

    val model: WorkOrderDetailViewModel = viewModel()
    val viewState by model.uiState.collectAsState()
    val uiEvent = model.uiEvent

    // Keyed on the flow instance, so collection restarts only when uiEvent is a different flow,
    // not on every state change.
    LaunchedEffect(uiEvent) {
        uiEvent.collect {
            when (it) {
                is WorkOrderDetailViewEvent.OnImageChange -> {
                    // Must match the "add-question-photo/{id}" route declared below, or navigate
                    // finds no destination.
                    navController.navigate("add-question-photo/${it.id}")
                }

                is WorkOrderDetailViewEvent.OnLocationChange -> {
                    // Fills the {questionId} slot of the "map" route declared below.
                    navController.navigate("map/${it.id}")
                }

                is WorkOrderDetailViewEvent.OpenMap -> {
                    // Opens the location in Google Maps
                    val uriString = "geo:${it.lat},${it.long}?q=${it.lat},${it.long}"
                    // With lat 41.0 and long 29.0 this gives "geo:41.0,29.0?q=41.0,29.0". The
                    // query repeats the centre point.
                    val uri = Uri.parse(uriString)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // Limits resolution to that one package, so no app chooser is offered.
                    intent.setPackage("com.google.android.apps.maps")
                    context.startActivity(intent)
                }
            }
        }
    }

    val pages = listOf(
        stringResource(R.string.work_order_detail_question),
        stringResource(R.string.work_order_detail_title)
    )
    // Jobs launched here are cancelled when this composable leaves composition.
    val scope = rememberCoroutineScope()

    // "home" is the start destination; the popups and photo sheet open over it.
    NavHost(navController, "home") {
        bottomSheet("AnswerSuccessPopup") {
            SosModalBottomSheet(
                title = viewState.friendlyMessage?.title
                    ?: stringResource(R.string.dialog_post_sent),
                body = viewState.friendlyMessage?.message
                    ?: stringResource(R.string.work_order_answered_successfully),
                positiveButtonText = stringResource(R.string.alrighty),
                image = R.drawable.ic_rectangle_check,
                positiveButtonClick = { scope.launch { sheetState.hide() } }
            )
        }

        bottomSheet("AnswerErrorPopup") {
            AnswerErrorPopupContent(viewState, scope, sheetState)
        }

        composable("home") {
            HomeContent(
                model,
                navController,
                bottomSheetNavigator,
                parentNavController,
                viewState,
                pages,
                pagerState,
                scope
            )
        }

        bottomSheet(
            "add-question-photo/{id}", arguments = listOf(
                navArgument("id") {}
            )
        ) {
            AddQuestionPhotoContent(scope, context, model, sheetState, navController)
        }

        composable("camera/{questionId}", arguments = listOf(navArgument("questionId") {})) {
            CameraContent(scope, sheetState, context, model, navController)
        }

        composable(route = "map/{questionId}", arguments = listOf(navArgument("questionId") {})) {
            MapContent(scope, sheetState, model, navController)
        }
    }
}
