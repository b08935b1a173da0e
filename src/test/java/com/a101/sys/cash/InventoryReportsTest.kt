package com.a101.sys.cash

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.A101SosApp
import com.a101.sys.AppComponent
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.domain.datastate.reports.cumulative.PartialInventoryCumulativeViewEvent
import com.a101.sys.features.screen.reports.cumulative.combined.CombinedInventoryCumulativeViewModel
import com.a101.sys.features.screen.reports.cumulative.continuous.ContinuousInventoryCumulativeViewModel
import com.a101.sys.features.screen.reports.cumulative.partial.PartialInventoryCumulativeViewModel
import com.a101.sys.features.screen.reports.cumulative.region.RegionInventoryCumulativeViewModel
import com.a101.sys.features.screen.reports.inventory.InventorySalesViewModel
import com.a101.sys.features.screen.reports.inventory.continually.ContinuallyInventoryViewModel
import com.a101.sys.features.screen.reports.inventory.piecemal.PiecemalInventoryViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Beyond what ReportJobsTest opens (seasonal sales, cumulative partial): the other rows of the cumulative menu, from
 * u2's Raporlar tile > inventory row > cumulative row > the row > the store picker, against the seed's
 * "storeArea.reports" of S1001; and the error path of an unknown store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class InventoryReportsTest {
    @get:Rule val app = AppRun()

    /** The figures of S1001's report [name] in the seed against those of its DTO (by their JSON names); the seed's report. */
    private fun assertSeeded(name: String, dto: Any): JsonObject {
        val seeded = app.server.state["storeArea"].asJsonObject["reports"].asJsonObject["S1001"].asJsonObject[name].asJsonObject
        val shown = Gson().toJsonTree(dto).asJsonObject
        assertEquals(seeded.keySet().associateWith { seeded[it].asString }, seeded.keySet().associateWith { shown[it]?.asString })
        return seeded
    }

    /** From the cumulative menu: the [row], then S1001 in the store picker; the report's [data] once loaded. */
    private fun <T : Any> open(row: Int, data: () -> T?): T {
        app.tap(app.text(row))
        app.tap("S1001 - " + app.server.find("stores", "code", "S1001")["name"].asString)
        app.waitUntil("the report of ${app.text(row)}") { data() != null }
        return data()!!
    }

    @Test fun regionCombinedAndContinuousCumulativeReportsOfTheStore() {
        app.signIn()
        app.tap("Raporlar")
        app.tap(app.text(R.string.report_inventory_title))
        app.tap(app.text(R.string.cumulative_button))

        val region = open(R.string.bs_region_button) { app.vm<RegionInventoryCumulativeViewModel>().uiState.value.reportData }
        val seeded = assertSeeded("get-cumulative-region-inventory-report", region)
        assertEquals("", region.totalDeficitAmount) // a figure the server leaves out shows empty
        app.waitFor(seeded["cumulativeDateRange"].asString)
        app.back(); app.back()

        val combined = open(R.string.combined_button) { app.vm<CombinedInventoryCumulativeViewModel>().uiState.value.reportData }
        assertSeeded("get-cumulative-combined-inventory-report", combined)
        app.back(); app.back()

        // The continually-inventory row of the menu opens the continuous cumulative report.
        val continuous = open(R.string.report_continueally_inventory_title) { app.vm<ContinuousInventoryCumulativeViewModel>().uiState.value.reportData }
        app.scrollTo(assertSeeded("get-cumulative-continuous-inventory-report", continuous)["meatChickenSalesRevenue"].asString)
    }

    /** No user can pick a store the server lacks: the rule is checked on the view model itself. */
    @Test fun anUnknownStoreGetsTheServersMessage() {
        app.signIn()
        val vm = AppComponent.viewModel(PartialInventoryCumulativeViewModel::class.java, SavedStateHandle(mapOf("storeCode" to "S9999")))
        val events = mutableListOf<PartialInventoryCumulativeViewEvent>()
        vm.viewModelScope.launch { vm.uiEvent.collect { events += it } }
        app.waitUntil("the error") { vm.uiState.value.errorMessage != null }
        // the stub server's answer for a record it does not hold
        assertEquals(listOf("Bulunamadı", "Kayıt bulunamadı."), vm.uiState.value.errorMessage!!.run { listOf(title, message) })
        assertNull(vm.uiState.value.reportData)
        assertFalse(vm.uiState.value.isLoading)
        app.waitUntil("the message event") { events.any { it is PartialInventoryCumulativeViewEvent.ShowMessage } }
    }

    /** Offline, the seasonal row's inventory sales of a store fail: the error sheet opens and the loading bar goes. */
    @Test fun seasonalInventorySalesOfflineShowTheErrorSheet() {
        app.signIn()
        app.tap("Raporlar")
        app.tap(app.text(R.string.report_inventory_title))
        app.tap(app.text(R.string.seasonal_button))
        val store = "S1001 - " + app.server.find("stores", "code", "S1001")["name"].asString
        app.waitFor(store)
        app.server.stop()
        app.tap(store)
        val button = app.text(R.string.button_ok)
        app.waitUntil("the error sheet") { app.shows(button) && !app.node(button).fetchSemanticsNode().boundsInRoot.isEmpty }
        assertFalse(app.vm<InventorySalesViewModel>().uiState.value.isLoading)
    }

    /** Offline, the piecemeal and the continual inventory of a store fail: each view model holds the error and asks to show it. */
    @Test fun piecemealAndContinualInventoryOfflineShowTheError() {
        app.signIn()
        app.server.stop()
        val handle = { SavedStateHandle(mapOf("storeCode" to "S1001")) }
        val piecemeal = AppComponent.viewModel(PiecemalInventoryViewModel::class.java, handle())
        val continual = AppComponent.viewModel(ContinuallyInventoryViewModel::class.java, handle())
        val events = mutableListOf<Any>()
        piecemeal.viewModelScope.launch { piecemeal.uiEvent.collect { events += it } }
        continual.viewModelScope.launch { continual.uiEvent.collect { events += it } }
        app.waitUntil("the two errors shown") {
            events.count { it is com.a101.sys.features.screen.reports.inventory.piecemal.InventorySalesReportViewEvent.ShowMessage } == 1 &&
                events.count { it is com.a101.sys.features.screen.reports.inventory.continually.InventorySalesReportViewEvent.ShowMessage } == 1
        }
        for (state in listOf(piecemeal.uiState.value, continual.uiState.value)) {
            assertFalse(state.isLoading)
            assertNull(state.piecemalData)
        }
    }
}
