/*
 * Reads a questionId argument from the back stack entry and, when it is present, shows AnswerMap.
 * Dropping a pin saves the coordinates as that question's answer through the view model, then pops
 * the back stack. Without an id, it hides the bottom sheet instead.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavController
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.launch

internal class AnswerMapRoute(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val viewModel: WorkOrderDetailViewModel,
    private val navController: NavController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStack: NavBackStackEntry,
    ) {
        val questionId = backStack.arguments?.getString("questionId")
        if (questionId != null) {
            // The answer is latitude and longitude joined by a hyphen, so a pin at 41.0, 29.0 is
            // saved as "41.0-29.0".
            AnswerMap(
                onDropPinClicked = {
                    viewModel.onAnswerChanged(
                        id = questionId,
                        answer = "${it.latitude}-${it.longitude}"
                    )
                    navController.popBackStack()
                }
            )
        } else {
            // No question to answer: close the bottom sheet instead.
            LaunchedEffect(Unit) {
                // The qualified scope is the class's CoroutineScope, because the invoke parameter
                // named scope is an AnimatedContentScope.
                this@AnswerMapRoute.scope.launch { sheetState.hide() }
            }
        }
    }
}
