/*
 * Drains the view model's navigation channel and sends every event through NavEventCollector. The
 * call suspends until the channel closes or the calling coroutine is cancelled.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController
import com.a101.sys.features.screen.additionalactions.screens.ExpenseTrackingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow

class NavChannelCollector(
    private val viewModel: ExpenseTrackingViewModel,
    private val navController: NavHostController,
    private val subNavController: NavHostController,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // receiveAsFlow consumes events, so each event is handled by one collector only.
        viewModel.navChannel.receiveAsFlow().collect(NavEventCollector(navController, subNavController))
    }
}
