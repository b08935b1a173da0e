package com.a101.sys.home

import com.a101.sys.A101SosApp
import com.a101.sys.domain.datastate.dashboard.DashboardDialogState
import com.a101.sys.domain.datastate.dashboard.DashboardScreenType
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.dashboard.DashBoardViewEvent
import com.a101.sys.features.screen.dashboard.DashboardViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J6: the home screen of a signed-in seed user: role tiles from user/me, banners and counters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class DashboardTest {
    private val g = HomeGraph()

    @After fun close() = g.close()

    @Test fun regionManagerSeesHisTilesBannersAndCounters() {
        g.signIn("05324445566", "5678")
        val vm = g.get<DashboardViewModel>()
        vm.refreshPages()
        g.waitUntil("the tiles and counters") {
            vm.uiState.value.let { !it.screens.isNullOrEmpty() && it.bannerData != null && it.notifications != null }
        }
        val state = vm.uiState.value
        assertEquals("Mehmet", state.userName)
        assertEquals("Bölge Müdürü", state.userType)
        assertEquals(
            listOf(DashboardScreenType.REPORTS, DashboardScreenType.CASE_REPORT, DashboardScreenType.WORK_ORDER,
                DashboardScreenType.AUDIT, DashboardScreenType.STORES, DashboardScreenType.VISITATION_PLAN),
            state.screens!!.map { it.dashboardScreenType }
        )
        assertEquals(listOf("Yeni SOS sürümü", "Yaz kampanyası"), state.bannerData!!.map { it.title })
        assertEquals(1, state.notifications!!.payload)
        // The role's functions, stored in Room by the user/me step, switch the work-order card on;
        // its count is read on the next refresh.
        g.waitUntil("the feature switches") { vm.uiState.value.isVisibleWorkOrderModule }
        vm.refreshPages()
        g.waitUntil("the work-order count") { vm.uiState.value.workOrderCount != null }
        assertEquals(2, vm.uiState.value.workOrderCount)
        // This user has already confirmed the data-protection text, so no dialog waits.
        assertNull(vm.uiState.value.kvkkClarification)
    }

    @Test fun screenUnderConstructionOpensTheMaintenanceDialogAndOthersNavigate() {
        g.signIn("05321112233", "1234")
        val vm = g.get<DashboardViewModel>()
        vm.refreshPages()
        g.waitUntil("the tiles") { !vm.uiState.value.screens.isNullOrEmpty() }
        val events = g.events(vm)
        vm.onTriggerEvent(DashBoardViewEvent.OnScreenClicked(DashboardScreenType.INVENTORY))
        g.waitUntil("the dialog") { vm.uiState.value.isDisplayDialog }
        val dialog = vm.uiState.value.dashboardDialogState as DashboardDialogState.MAINTENANCE
        assertEquals("Yapım aşamasında", dialog.maintenance.title)
        assertTrue(events.isEmpty())
        vm.onTriggerEvent(DashBoardViewEvent.OnScreenClicked(DashboardScreenType.STORES))
        g.waitUntil("the navigation") { events.isNotEmpty() }
        assertEquals(NavScreen.Store.route, (events.single() as DashBoardViewEvent.NavigateToClickedScreen).navScreen)
    }
}
