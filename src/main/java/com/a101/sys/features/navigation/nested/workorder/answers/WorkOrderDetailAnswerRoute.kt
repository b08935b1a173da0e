/*
 * Supplies the composable content for a navigation destination that stores a location as a
 * question's answer. It reads the question id from the back stack entry's arguments. If the id is
 * present, the location from AnswerMap is written to the view model as text and navigation pops
 * back. If the id is absent, the bottom sheet is hidden instead.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.a101.sys.features.navigation.nested.workorder.answers.models.WorkOrderDetailModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A location of 41.0, 29.0 is stored as "41.0-29.0".
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun workOrderDetailAnswerRoute(
    scope: CoroutineScope,
    sheetState: SheetState,
    workOrderDetailViewModel: WorkOrderDetailModel,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { navBackStackEntry ->
    navBackStackEntry.arguments?.getString("questionId")?.let { questionId ->
        AnswerMap { location ->
            workOrderDetailViewModel.onAnswerChanged(questionId, "${location.latitude}-${location.longitude}")
            navController.popBackStack()
        }
    } ?: run {
        // Without a question id there is no map to show, so the sheet is closed
        scope.launch {
            // hide() suspends, so it runs in a coroutine on the given scope.
            sheetState.hide()
        }
    }
}
