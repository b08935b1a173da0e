package com.a101.sys.cash

import com.a101.sys.A101SosApp
import com.a101.sys.domain.datastate.reports.cumulative.PartialInventoryCumulativeViewEvent
import com.a101.sys.features.screen.reports.cumulative.combined.CombinedInventoryCumulativeViewModel
import com.a101.sys.features.screen.reports.cumulative.continuous.ContinuousInventoryCumulativeViewModel
import com.a101.sys.features.screen.reports.cumulative.partial.PartialInventoryCumulativeViewModel
import com.a101.sys.features.screen.reports.cumulative.region.RegionInventoryCumulativeViewModel
import com.a101.sys.features.screen.reports.inventory.InventorySalesViewModel
import com.a101.sys.features.screen.reports.inventory.continually.ContinuallyInventoryViewModel
import com.a101.sys.features.screen.reports.inventory.piecemal.PiecemalInventoryViewModel
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.a101.sys.features.screen.reports.cumulative.partial.PartialInventoryCumulativeScreen
import com.a101.sys.features.ui.theme.A101SOSTheme
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J28 inventory result reports of a store through their view models and use cases against the stub
 * server (seed "storeArea" reports of S1001), signed in as the regional manager u2.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class InventoryReportsTest {
    private val g = CashGraph().also { it.signIn() }

    @get:Rule val compose = createComposeRule()

    @After fun close() = g.close()

    @Test fun j28CumulativeReportsOfTheStore() {
        g.args = mapOf("storeCode" to "S1001")
        val partial = g.get<PartialInventoryCumulativeViewModel>()
        val continuous = g.get<ContinuousInventoryCumulativeViewModel>()
        g.waitUntil("cumulative reports") { partial.uiState.value.reportData != null && continuous.uiState.value.reportData != null }
        val p = partial.uiState.value.reportData!!
        assertEquals(listOf("1.250.000", "%0,42", "01.01.2025 - 30.04.2025"), listOf(p.totalSalesRevenue, p.totalInventoryRate, p.cumulativeDateRange))
        assertEquals("180.000", continuous.uiState.value.reportData!!.meatChickenSalesRevenue)
        assertNull(partial.uiState.value.errorMessage)
        val combined = g.get<CombinedInventoryCumulativeViewModel>()
        val region = g.get<RegionInventoryCumulativeViewModel>()
        g.waitUntil("combined and region") { combined.uiState.value.reportData != null && region.uiState.value.reportData != null }
        assertEquals(listOf("2.080.000", "830.000"), combined.uiState.value.reportData!!.run { listOf(totalSalesRevenue, continuousSalesRevenue) })
        assertEquals("9.400.000", region.uiState.value.reportData!!.totalSalesRevenue)
        assertEquals("", region.uiState.value.reportData!!.totalDeficitAmount) // a figure the server leaves out shows empty
    }

    @Test fun j28PartialReportScreenShowsTheCardsOfTheStore() {
        g.args = mapOf("storeCode" to "S1001")
        val vm = g.get<PartialInventoryCumulativeViewModel>()
        compose.setContent { A101SOSTheme { PartialInventoryCumulativeScreen(vm, {}) } }
        compose.waitUntil(15_000) { vm.uiState.value.reportData != null }
        compose.onNodeWithText("Parçalı Envanter Kümüle").assertExists()
        compose.onNodeWithText("Tarih Aralığı").assertExists()
        compose.onNodeWithText("01.01.2025 - 30.04.2025").assertExists()
    }

    @Test fun j28PiecemealContinuallyAndSalesRowsOfTheStore() {
        g.args = mapOf("storeCode" to "S1001")
        val piecemeal = g.get<PiecemalInventoryViewModel>()
        val continually = g.get<ContinuallyInventoryViewModel>()
        val sales = g.get<InventorySalesViewModel>()
        g.waitUntil("rows") {
            piecemeal.uiState.value.piecemalData != null && continually.uiState.value.piecemalData != null && sales.uiState.value.inventoryData != null
        }
        assertEquals("Soğuk", piecemeal.uiState.value.piecemalData!!.payload!!.single()!!.storageCondition)
        assertEquals("Kuru", continually.uiState.value.piecemalData!!.payload!!.single()!!.storageCondition)
        assertEquals("2.645", sales.uiState.value.inventoryData!!.payload!!.single().differenceLostPartialAmount)
    }

    @Test fun j28AnUnknownStoreGetsTheServersMessage() {
        g.args = mapOf("storeCode" to "S9999")
        val vm = g.get<PartialInventoryCumulativeViewModel>()
        val events = g.events(vm)
        g.waitUntil("error") { vm.uiState.value.errorMessage != null }
        assertNull(vm.uiState.value.reportData)
        g.waitUntil("message event") { events.any { it is PartialInventoryCumulativeViewEvent.ShowMessage } }
        assertTrue(!vm.uiState.value.isLoading)
    }
}
