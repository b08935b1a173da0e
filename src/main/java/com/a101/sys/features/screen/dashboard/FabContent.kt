/*
 * Draws the dashboard floating action button as a composable lambda. It reads its type and state
 * from the view state and sends OnFloatingClicked to the view model on each click.
 */
package com.a101.sys.features.screen.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.a101.sys.domain.datastate.dashboard.DashboardViewState

internal class FabContent(
    private val viewState: State<DashboardViewState>,
    private val viewModel: DashboardViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading viewState.value inside composition makes this content recompose whenever the
        // state changes.
        val type = viewState.value.floatingActionButtonType
        FloatingActionContainer(
            state = viewState.value,
            type = type,
            onClick = {
                viewModel.onTriggerEvent(DashBoardViewEvent.OnFloatingClicked)
            }
        )
    }
}
