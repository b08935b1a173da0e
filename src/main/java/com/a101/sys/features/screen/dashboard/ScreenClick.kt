/*
 * Wraps the chosen DashboardScreenType in an OnScreenClicked event and sends it through the view
 * model's onTriggerEvent.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.domain.datastate.dashboard.DashboardScreenType

internal class ScreenClick(private val viewModel: DashboardViewModel) : (DashboardScreenType) -> Unit {
    override fun invoke(screenType: DashboardScreenType) {
        viewModel.onTriggerEvent(DashBoardViewEvent.OnScreenClicked(screenType))
    }
}
