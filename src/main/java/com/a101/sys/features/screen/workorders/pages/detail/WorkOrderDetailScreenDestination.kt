/*
 * Reads the questionId navigation argument from the back-stack entry. When it is present, the
 * screen shows AnswerMap with a LocationPickedHandler built from the view model, that id and the
 * nav controller. When it is absent, the modal bottom sheet is hidden instead.
 */
package com.a101.sys.features.screen.workorders.pages.detail

import androidx.navigation.NavHostController
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.a101.sys.features.navigation.nested.workorder.answers.AnswerMap
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun WorkOrderDetailScreenDestination(
    backStackEntry: NavBackStackEntry,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    viewModel: WorkOrderDetailViewModel,
    navController: NavHostController
) {
        // Without a questionId string, the let block is skipped and the elvis branch runs.
        // sheetState.hide() suspends, so it runs in a coroutine launched on the given scope
        // instead of directly during composition.
        backStackEntry
            .arguments
            ?.getString("questionId")
            ?.let { id ->
                AnswerMap(
                    LocationPickedHandler(
                        viewModel = viewModel,
                        id = id,
                        navController = navController
                    )
                )
            } ?: scope.launch { sheetState.hide() }
    }
