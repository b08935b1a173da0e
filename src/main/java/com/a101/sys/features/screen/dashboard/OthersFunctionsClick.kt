/*
 * Passes the tapped DashboardFunctionsType unchanged to the view model's onOthersFunctionsClicked,
 * matching the one-argument callback type it implements.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.domain.datastate.dashboard.DashboardFunctionsType

internal class OthersFunctionsClick(private val viewModel: DashboardViewModel) : (DashboardFunctionsType) -> Unit {
    override fun invoke(functionsType: DashboardFunctionsType) {
        viewModel.onOthersFunctionsClicked(functionsType)
    }
}
