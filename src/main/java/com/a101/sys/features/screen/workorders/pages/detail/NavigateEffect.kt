/*
 * Suspending effect that passes each route sent on the view model's navigation channel to the nav
 * controller.
 */
package com.a101.sys.features.screen.workorders.pages.detail

import androidx.navigation.NavHostController
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

class NavigateEffect(
    private val viewModel: WorkOrderDetailViewModel,
    private val navController: NavHostController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // receiveAsFlow consumes each route once, and collecting keeps going until the calling
        // coroutine is cancelled.
        viewModel.navChannel
            .receiveAsFlow()
            .collectLatest { route ->
                navController.navigate(route)
            }
    }
}
