/*
 * Maps a tapped entry in the dashboard's others section to a view event: documents and
 * organization navigate to their routes, and SOS education raises DigitalIk.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.domain.datastate.dashboard.DashboardFunctionsType
import com.a101.sys.features.navigation.NavScreen

fun DashboardViewModel.runOthersFunctionsClicked(functionsType: DashboardFunctionsType) {
    // Any other function type falls to the else branch and sends nothing.
    when (functionsType) {
        DashboardFunctionsType.DOCUMENTS -> {
            setEvent(DashBoardViewEvent.NavigateToClickedScreen(NavScreen.Documents.route))
        }
        DashboardFunctionsType.SOS_EDUCATION -> {
            setEvent(DashBoardViewEvent.DigitalIk)
        }
        DashboardFunctionsType.ORGANIZATION -> {
            setEvent(DashBoardViewEvent.NavigateToClickedScreen(NavScreen.OrganizationList.route))
        }
        else -> Unit
    }
}
