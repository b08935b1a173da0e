package com.a101.sys.features.screen.workorders.pages.detail

import Z2.H_2
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.a101.sys.features.navigation.nested.workorder.answers.AnswerMap
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewModel
import f0.j_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

class WorkOrderDetailScreenDestination(
    private val scope: CoroutineScope,
    private val sheetState: R1_2,
    private val viewModel: WorkOrderDetailViewModel,
    private val navController: H_2
) {

    @Composable
    operator fun invoke(
        animatedScope: j_2,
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
