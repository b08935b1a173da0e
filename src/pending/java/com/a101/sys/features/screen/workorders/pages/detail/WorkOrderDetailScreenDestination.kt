package com.a101.sys.features.screen.workorders.pages.detail

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavHostController
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.a101.sys.features.navigation.nested.workorder.answers.AnswerMap
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WorkOrderDetailScreenDestination(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val viewModel: WorkOrderDetailViewModel,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The content is drawn only when the back stack entry carries a "questionId" string;
        // without arguments or that key, nothing is drawn and runSheetIdAction is launched in
        // scope instead.
        backStackEntry
            .arguments
            ?.getString("questionId")
            ?.let { id ->
                AnswerMap(
                    WorkOrderDetailScreenDestinationContent(
                        viewModel = viewModel,
                        oldId = id,
                        navController = navController
                    )
                )
            } ?: scope.launch { sheetState.runSheetIdAction() }
    }

}
