/*
 * Hosts the work order detail screen as a nested navigation graph in which the home tabs, the
 * photo sheet, the camera and the map share one view model, one sheet state and one coroutine
 * scope. The view model's uiEvent flow moves the graph to the map or photo routes, or opens an
 * external maps app. A separate navChannel, collected inside the home destination, navigates to
 * whatever route string it sends. The bottom sheet navigator is built on the same sheetState that
 * the sheets later hide.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import android.content.Intent
import android.net.Uri
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.a101.sys.R
import com.a101.sys.features.component.SosModalBottomSheet
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@Composable
fun WorkOrderDetailScreen(
    viewState: WorkOrderDetailViewState,
    onTriggerEvent: (WorkOrderDetailViewEvent) -> Unit,
) {
}

/**
 * Builds the detail screen for a parent graph. hiltViewModel is called here, outside the nested
 * NavHost, so every nested destination receives this same view model instance.
 */
@OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalPagerApi::class)
@Composable
fun WorkOrderDetailScreen(
    parentNavController: NavHostController,
) {
    // skipHalfExpanded makes the sheet move straight between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // remember keeps one navigator across recompositions, tied to the sheetState created above.
    val bottomSheetNavigator = remember { BottomSheetNavigator(sheetState = sheetState) }

    // The nested controller is built with the sheet navigator so that the bottomSheet destinations
    // below can be shown.
    val navController = rememberNavController(bottomSheetNavigator)
    // Page 0 is the first entry in tabPages, the question tab.
    val pagerState = rememberPagerState(initialPage = 0)
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val viewModel: WorkOrderDetailViewModel = hiltViewModel()
    // Passed on as a State rather than a value, so the home content reads the latest state when it
    // recomposes.
    val uiState = viewModel.uiState.collectAsState()

    // Keyed on the flow instance, so collection restarts only if uiEvent returns a different flow.
    LaunchedEffect(viewModel.uiEvent) {
        viewModel.uiEvent.collect {
            when(it) {
                is WorkOrderDetailViewEvent.OnLocationChange -> {
                    // For example, an event with id 5 navigates to "map/5", which matches
                    // "map/{questionId}" with questionId parsed as the Int 5.
                    navController.navigate("map/${it.id}")
                }
                is WorkOrderDetailViewEvent.OnImageChange -> {
                    // An id of 7 gives "add-question-photo/7", which opens the photo bottom sheet.
                    navController.navigate("add-question-photo/${it.id}")
                }
                is WorkOrderDetailViewEvent.OpenMap -> {
                    // Open the location in the Google Maps app
                    val gmmIntentUri =
                        Uri.parse("geo:${it.lat},${it.long}?q=${it.lat},${it.long}")
                    // The geo URI is centred on lat,long, and the q parameter repeats the same
                    // pair as the query.
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    // setPackage limits the intent to the Google Maps app instead of letting the
                    // system offer a chooser.
                    mapIntent.setPackage("com.google.android.apps.maps")
                    context.startActivity(mapIntent)
                }
                else -> {}
            }
        }
    }

    // The order matters because the pager pages follow it: index 0 is questions and index 1 is the
    // title tab.
    val tabPages = listOf(
        stringResource(R.string.work_order_detail_question),
        stringResource(R.string.work_order_detail_title)
    )
    NavHost(
        navController,
        startDestination = "home",
        builder = {
            bottomSheet("AnswerSuccessPopup") {
                SosModalBottomSheet(
                    onGotItClick = {
                        coroutineScope.launch {
                            // Hiding the shared sheet state closes the success popup.
                            sheetState.hide()
                        }
                    },
                    description = stringResource(id = R.string.dialog_post_sent),
                    topSectionTitle = stringResource(R.string.work_order_answered_successfully),
                    imageRes = R.drawable.ic_rectangle_check,
                    additionalInfoTitle = stringResource(id = R.string.alrighty),
                )
            }
            composable("home") {
                // Follow navigation routes emitted by the view model
                LaunchedEffect(Unit) {
                    // receiveAsFlow hands each channel value to a single collector, and
                    // collectLatest drops unfinished handling when a newer route arrives.
                    viewModel.navChannel.receiveAsFlow().collectLatest { destination ->
                        navController.navigate(destination)
                    }
                }

                WorkOrderDetailHomeContent(
                    viewModel = viewModel,
                    navController = navController,
                    bottomSheetNavigator= bottomSheetNavigator,
                    parentNavController= parentNavController,
                    uiState = uiState,
                    tabPages= tabPages,
                    pagerState= pagerState,
                    coroutineScope= coroutineScope,
                )
            }
            bottomSheet(
                "add-question-photo/{id}",
                arguments = listOf(
                    navArgument("id") {
                        // A non-numeric id segment does not match this route.
                        type = NavType.IntType
                        nullable = false
                    }
                )) {
                AddQuestionPhotoContent(
                    coroutineScope,
                    context,
                    viewModel,
                    sheetState,
                    navController
                )
            }

            composable(
                "camera/{questionId}",
                arguments = listOf(
                    navArgument("questionId") {
                        nullable = false
                        type = NavType.IntType
                    }
                )
            ) {
                // The camera screen receives the same view model, sheet state and scope as the
                // other destinations.
                CameraContent(coroutineScope, sheetState, context, viewModel, navController)

            }

            composable(
                "map/{questionId}",
                arguments = listOf(
                    navArgument("questionId") {
                        nullable = false
                        type = NavType.IntType
                    }
                )
            ) {
                // Unlike the photo sheet, the map content is given no Context.
                MapContent(coroutineScope, sheetState, viewModel, navController)
            }
        }
    )
}
