package com.a101.sys.store

import com.a101.sys.A101SosApp
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.paging.compose.collectAsLazyPagingItems
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.datastate.store.StoreTab
import com.a101.sys.features.screen.monthlyreports.MonthlyTurnoverScreen
import com.a101.sys.features.screen.monthlyreports.MonthlyTurnoverViewModel
import com.a101.sys.features.screen.store.MyStoreList
import com.a101.sys.features.screen.store.StoreFiltersViewModel
import com.a101.sys.features.screen.store.StoreViewModel
import com.a101.sys.features.screen.storedetail.StoreDetailScreen
import com.a101.sys.features.screen.storedetail.StoreDetailTab
import com.a101.sys.features.screen.storedetail.StoreDetailViewModel
import com.a101.sys.features.screen.storedetail.fullName
import com.a101.sys.features.screen.storedetail.buddystores.BuddyStoresViewModel
import com.a101.sys.features.screen.storedetail.pager.report.Report
import com.a101.sys.features.screen.storedetail.pager.report.ReportDataState
import com.a101.sys.features.ui.theme.A101SOSTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J19 find stores (my stores, favourites, filters, nearby), J20 store detail, J21 buddy stores, J22 monthly turnover. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class StoreJobsTest {
    @get:Rule val compose = createComposeRule()
    private val g = StoreReportsGraph().apply { signIn() }

    @After fun close() = g.close()

    private fun shown(text: String) = compose.waitUntil(15_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test fun myStoresListAndAFavouriteGoesToTheServer() {
        val vm = g.get<StoreViewModel>()
        g.waitUntil("the store lists") { vm.uiState.value.pagesList.isNotEmpty() && vm.uiState.value.myStoresFlow != null }
        // The regional manager's role opens the three tabs.
        assertEquals(listOf(StoreTab.MY_STORES, StoreTab.FAVORITE_STORES, StoreTab.NEAR_BY_STORES), vm.uiState.value.pagesList)
        compose.setContent {
            A101SOSTheme {
                val state by vm.uiState.collectAsState()
                MyStoreList(state.myStoresFlow!!.collectAsLazyPagingItems(), state.searchText.isBlank(), {}, vm::changeFavoriteStore)
            }
        }
        shown("S1001 - Kadıköy Merkez")
        shown("S1003 - Ataşehir Bulvar")
        compose.onNodeWithText("S2001 - Çankaya Meydan").assertDoesNotExist()

        vm.changeFavoriteStore(StoreData(storeCode = "S1003", isFavorite = false))
        g.waitUntil("the favourite") { g.server.state["storeArea"].asJsonObject["favorites"].asJsonObject["u2"].toString().contains("S1003") }
    }

    @Test fun filtersComeFromTheServerAndNearbyStoresAreSortedByDistance() {
        val filters = g.get<StoreFiltersViewModel>()
        g.waitUntil("the filter lists") { filters.uiState.value.regions.isNotEmpty() && filters.uiState.value.storeSegments.isNotEmpty() }
        filters.onRegionSelected(filters.uiState.value.regions.first { it.code == "R02" })
        g.waitUntil("the cities") { filters.uiState.value.cities.isNotEmpty() }
        assertEquals(listOf("Ankara"), filters.uiState.value.cities.map { it.name })
        assertEquals("R02", filters.applyFilters().regionCode)

        val vm = g.get<StoreViewModel>()
        g.waitUntil("the location") { vm.uiState.value.currentLocation != null }
        vm.locationEnabled()
        vm.getNearByStores()
        g.waitUntil("the nearby stores") { vm.uiState.value.nearByStoreList.isNotEmpty() }
        // The fix is in Kadıköy: S1001 first, Ankara last.
        assertEquals(listOf("S1001", "S1002", "S1003", "S2001"), vm.uiState.value.nearByStoreList.map { it.storeCode })
    }

    @Test fun storeDetailShowsTheStoreItsTabsHeaderCardsAndTheFirstReport() {
        val vm = g.get<StoreDetailViewModel>("storeCode" to "S1001")
        g.waitUntil("the header cards") { vm.uiState.value.headerCardItems.run { isNotEmpty() && none { it.isLoading } } }
        val state = vm.uiState.value
        assertEquals("Kadıköy Merkez", state.storeDetail!!.store.name)
        assertEquals(listOf("Mehmet Kaya", "Ayşe Demir", "Kemal Yıldız"), state.storeDetail!!.run { listOf(regionalManager, salesManager, storeManager!!) }.map { it.fullName })
        // u2's store: the role's tabs, with the reports tab, which only my stores get.
        assertEquals(listOf(StoreDetailTab.STORE_DETAIL, StoreDetailTab.VISITATIONS, StoreDetailTab.REPORTS, StoreDetailTab.ORGANIZATION), state.storePagesList)
        // Store turnover rising (12,5), fruit and vegetables falling (-2,5), the last audit score (75, +5), the zero-stock
        // count; the role sees no other card.
        assertEquals(listOf(0 to "182.450,75", 2 to "12.340,50", 5 to "75", 7 to "7"), state.headerCardItems.map { it.id to it.content })
        assertEquals(listOf("1", "-1", "1", null), state.headerCardItems.map { it.isNegative })
        // The role's reports, the first fetched at once.
        g.waitUntil("the first report") { vm.uiState.value.reportList.firstOrNull()?.reportDataState == ReportDataState.LOADED }
        assertEquals(listOf("financial_turnover_report", "report_view_turnover", "cash_difference_report", "stock_day_report", "energy_monitoring_report"),
            vm.uiState.value.reportList.map { it.id.substringBefore("/") })
        assertEquals("182.450,75", (vm.uiState.value.reportList.first() as Report.RevenueReport).data!!.safesTotalTurnover)
        // The screen: title, the opening date on the detail tab; the turnover card opens the monthly turnover of the store.
        var turnoverOf = ""
        compose.setContent {
            A101SOSTheme {
                StoreDetailScreen(vm, {}, {}, { _, _, _ -> }, {}, { _, _ -> }, { turnoverOf = it }, {}, {}, {}, {}, {}, {})
            }
        }
        shown("S1001 - Kadıköy Merkez")
        shown("02.03.2015")
        compose.onNode(hasText("182.450,75") and hasClickAction()).performClick()
        assertEquals("S1001", turnoverOf)
        // The visits tab lists the store's visits with their date and hour.
        compose.onNodeWithText(g.ctx.getString(com.a101.sys.R.string.store_visitations_title)).performClick()
        shown("Mağaza Ziyareti")
        shown("12.05.2025 • 10:30")

        // A store the server does not know: no detail and no tabs, the loading ends.
        val unknown = g.get<StoreDetailViewModel>("storeCode" to "S9999")
        g.waitUntil("the error") { unknown.uiState.value.run { !isLoading && storeCode == "S9999" } }
        assertEquals(null, unknown.uiState.value.storeDetail)
        assertEquals(emptyList<StoreDetailTab>(), unknown.uiState.value.storePagesList)
    }

    @Test fun buddyStoresOfAFieldManagerAndAnUnknownSicil() {
        val vm = g.get<BuddyStoresViewModel>("sapRegister" to "100202")
        g.waitUntil("the buddy stores") { vm.uiState.value.data != null }
        assertEquals(listOf("Kadıköy Merkez", "Üsküdar Çarşı", "Ataşehir Bulvar"), vm.uiState.value.data!!.bsStores!!.map { it.storeName })
        assertEquals(listOf("S2001"), vm.uiState.value.data!!.buddyBsStores!!.map { it.storeCode })

        val none = g.get<BuddyStoresViewModel>("sapRegister" to "999")
        g.waitUntil("the error") { none.uiState.value.isError }
    }

    @Test fun monthlyTurnoverTableShowsTheDaysOfTheStore() {
        val vm = g.get<MonthlyTurnoverViewModel>("storeCode" to "S1001")
        compose.setContent { A101SOSTheme { MonthlyTurnoverScreen(vm, {}, {}, {}) } }
        shown("182.450,75")
        compose.onNodeWithText("201.330,10").assertExists()
        compose.onNodeWithText("Müşteri Sayısı").assertExists()
        assertTrue(vm.uiState.value.breadListData!!.size == 3)
    }
}
