/*
 * Robolectric tests that drive the store screens through the Compose tree: the store lists and
 * their tabs, favourites and the region and city filter, a store's detail cards, the regional
 * manager's buddy stores and the monthly turnover screens. Each test signs in through the rule,
 * moves by tapping labels and routes, and checks what is shown against values read from the stub
 * server's state, so expectations follow the seed rather than literals. The last test stops the
 * server partway to reach the error sheets.
 */
package com.a101.sys.store

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.domain.datastate.store.StoreTab
import com.a101.sys.features.screen.monthlyreports.MonthlyTurnoverViewModel
import com.a101.sys.features.screen.store.StoreViewModel
import com.a101.sys.features.screen.storedetail.StoreDetailViewModel
import com.a101.sys.features.screen.storedetail.buddystores.BuddyStoresViewModel
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Find stores, store detail, buddy stores, monthly turnover: from the Mağazalar tile of u2 (S1001–S1003). */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class StoreJobsTest {
    /**
     * Every test reaches the stub server, the Compose tree, the current route and the view models
     * through this rule.
     */
    @get:Rule val app = AppRun()

    /**
     * System properties outlive a test, so the location fix set by the nearby-stores test is
     * cleared after each test and the next one starts without it.
     */
    @After fun noFix() { System.clearProperty("a101.location") }

    /**
     * Reads storeArea.reports[store][name] from the server state; a missing level yields a null
     * member, and the following cast then throws instead of returning null.
     */
    private fun report(store: String, name: String) = app.server.state["storeArea"].asJsonObject["reports"].asJsonObject[store].asJsonObject[name]
    /**
     * Builds a row label as "<code> - <name>", with the name looked up in the server's stores by
     * code.
     */
    private fun row(store: String) = "$store - " + app.server.find("stores", "code", store)["name"].asString

    /** The Mağazalar tile, then the store's row of my stores. */
    private fun openStore(store: String) {
        // The tile is tapped only from the dashboard; after app.back() from a detail the list is
        // already open, so later loop passes tap the row directly.
        if (app.route() == "dashboard") app.tap("Mağazalar")
        app.tap(row(store))
        // The detail route carries arguments, so only its prefix is compared.
        app.waitUntil("the detail of $store") { app.route()!!.startsWith("store_detail") }
    }

    @Test fun myStoresFavouritesAndTheNearbyStoresByDistance() {
        // The device stands in Kadıköy with location allowed.
        System.setProperty("a101.location", "40.9901,29.0290")
        // Without this permission the app cannot read the fix that orders the nearby tab.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app.signIn()
        app.tap("Mağazalar")
        // u2's stores, and not the Ankara store that is not his.
        for (s in listOf("S1001", "S1002", "S1003")) app.waitFor(row(s))
        // S2001 exists on the server but is not among u2's stores.
        assertFalse(app.shows(row("S2001")))
        // The favourites tab shows u2's favourite; its star takes it off on the server and off the tab.
        app.tap(app.text(R.string.favorites_stores))
        val vm = app.vm<StoreViewModel>()
        // Waiting for the favourites flow first means the row found next belongs to the favourites
        // tab, not the list left over from the previous tab.
        app.waitUntil("the favourites") { vm.uiState.value.favoriteStoresFlow != null }
        app.waitFor(row("S1002"))
        // The star is taken as the first clickable node whose parent's text contains the row
        // label, so this relies on the star coming first among those nodes.
        app.compose.onAllNodes(hasClickAction() and hasParent(hasText(row("S1002"), substring = true)))[0].performClick()
        // An empty array means S1002 was u2's only favourite.
        app.waitUntil("the favourite off") { app.server.state["storeArea"].asJsonObject["favorites"].asJsonObject["u2"].asJsonArray.isEmpty }
        app.waitUntil("the favourites tab without it") { !app.shows(row("S1002")) }
        // Near-by stores: the tab lists them nearest first from the fix, the Ankara store last.
        app.tap(app.text(R.string.nearby_stores))
        val nearby = listOf("S1001", "S1002", "S1003", "S2001").map(::row)
        // Only the four store labels are kept, in screen order, and compared as a list; any other
        // text on screen is ignored, and a wrong order keeps waiting until timeout.
        app.waitUntil("the nearby stores") { app.texts().filter { it in nearby } == nearby }
    }

    @Test fun theStarAddsAFavouriteAndTheCityFilterNarrowsMyStores() {
        val u3 = app.server.find("users", "id", "u3")
        app.signIn(u3)
        app.tap("Mağazalar")
        // The star on a row of u3's stores makes it his favourite, on the server and on the favourites tab.
        app.waitFor(row("S1001"))
        app.compose.onAllNodes(hasClickAction() and hasParent(hasText(row("S1001"), substring = true)))[0].performClick()
        // The ?. calls let a missing u3 entry count as not yet added instead of throwing.
        app.waitUntil("the favourite added") { app.server.state["storeArea"].asJsonObject["favorites"].asJsonObject["u3"]?.asJsonArray?.contains(JsonPrimitive("S1001")) == true }
        val vm = app.vm<StoreViewModel>()
        app.tap(app.text(R.string.favorites_stores))
        // S1002 must be absent as well, so the tab holds only the new favourite rather than all
        // his stores.
        app.waitUntil("the favourites tab with it") { vm.uiState.value.currentTab == StoreTab.FAVORITE_STORES && app.shows(row("S1001")) && !app.shows(row("S1002")) }
        // Filtered by the region and the city (sent as its id), his stores are those of that city.
        app.tap(app.text(R.string.my_stores))
        app.waitUntil("his stores' tab") { vm.uiState.value.currentTab == StoreTab.MY_STORES && app.shows(row("S1002")) }
        app.compose.onNode(hasContentDescription("Filter")).performClick()
        app.tap(app.text(R.string.region_select))
        app.tap("Ankara")
        app.tap(app.text(R.string.il_sec))
        app.tap("Ankara")
        app.tap(app.text(R.string.filtrele))
        // u3's store codes are split by their server city into a Pair; if none lie in Ankara, only
        // the absence of the others is checked.
        val (inCity, others) = u3["stores"].asJsonArray.map { it.asString }.partition { app.server.find("stores", "code", it)["city"].asString == "Ankara" }
        for (s in inCity) app.waitFor(row(s))
        app.waitUntil("only the city's stores") { others.none { app.shows(row(it)) } }
    }

    @Test fun storeDetailOfTwoStoresShowsTheirHeaderCards() {
        app.signIn()
        for (store in listOf("S1001", "S1002")) {
            openStore(store)
            app.waitFor(row(store))
            val turnover = report(store, "get-store-transcount-and-safesTotalTurnover").asJsonObject
            val fruit = report(store, "get-store-fruit-and-vegetables-turnover-report").asJsonObject
            app.waitFor(turnover["safesTotalTurnover"].asString)
            app.waitFor(fruit["totalTurnover"].asString)
            // The fruit row's rate as the server gives it, a fall (S1001's -2,5) included.
            app.waitFor(fruit["changeRate"].asString, substring = true)
            val vm = app.vm<StoreDetailViewModel>()
            // The detail's view model has to hold the opened store's code, not the one from the
            // previous pass.
            assertEquals(store, vm.uiState.value.storeCode)
            val opening = app.server.state["storeArea"].asJsonObject["storeDetails"].asJsonObject[store].asJsonObject["openingDate"].asString
            // Characters 0–3, 5–6 and 8–9 of the server's date are taken as year, month and day
            // and rejoined as dd.MM.yyyy, the form the header shows.
            app.waitFor(opening.substring(8, 10) + "." + opening.substring(5, 7) + "." + opening.substring(0, 4))
            app.back()
        }
    }

    @Test fun theRegionalManagersBuddyStores() {
        app.signIn()
        openStore("S1001")
        app.tap(app.text(R.string.store_organization_title))
        // The regional manager's row holds the buddy-stores button.
        app.waitFor("Mehmet Kaya")
        // The buddy-stores button is found as the first clickable node that is a sibling of the
        // manager's name.
        app.compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Mehmet Kaya")))[0].performClick()
        val vm = app.vm<BuddyStoresViewModel>()
        app.waitUntil("the buddy stores") { vm.uiState.value.data != null }
        val buddy = app.server.state["storeArea"].asJsonObject["buddyStores"].asJsonObject["100202"].asJsonObject
        // Store codes are compared in order, so the screen must keep the server's ordering of both
        // lists.
        assertEquals(buddy["bsStores"].asJsonArray.map { it.asString }, vm.uiState.value.data!!.bsStores!!.map { it.storeCode })
        assertEquals(buddy["buddyBsStores"].asJsonArray.map { it.asString }, vm.uiState.value.data!!.buddyBsStores!!.map { it.storeCode })
        app.waitFor("Çankaya Meydan", substring = true)
    }

    @Test fun monthlyTurnoverOfTwoStores() {
        app.signIn()
        for (store in listOf("S1001", "S1002")) {
            openStore(store)
            // The turnover card opens the store's days.
            val turnover = report(store, "get-store-transcount-and-safesTotalTurnover").asJsonObject["safesTotalTurnover"].asString
            app.tap(turnover)
            // Every day's turnover in the store's monthly report must appear on the monthly
            // screen.
            val days = report(store, "get-store-turnover-monthly-report").asJsonArray.map { (it as JsonObject)["turnover"].asString }
            for (d in days) app.waitFor(d)
            assertEquals(store, app.vm<MonthlyTurnoverViewModel>().uiState.value.storeCode)
            app.back()
            // Two backs leave the monthly screen and then the detail, returning to the store list
            // that openStore expects on the next pass.
            app.back()
        }
        // Offline, the fruit-and-vegetable days and the turnover days fail: each screen shows the error sheet.
        openStore("S1001")
        val fruit = report("S1001", "get-store-fruit-and-vegetables-turnover-report").asJsonObject["totalTurnover"].asString
        val turnover = report("S1001", "get-store-transcount-and-safesTotalTurnover").asJsonObject["safesTotalTurnover"].asString
        app.waitFor(fruit)
        // The server stops only after the fruit card is shown, so the detail stays loaded while
        // the monthly screens' requests fail.
        app.server.stop()
        val button = app.text(R.string.modal_button_text)
        // The unmerged tree is searched for the sheet's button text, and a node counts only with
        // non-empty bounds, so a sheet that is composed but not laid out on screen does not pass.
        fun sheetShown() = app.compose.onAllNodes(hasText(button), useUnmergedTree = true).fetchSemanticsNodes().any { !it.boundsInRoot.isEmpty }
        // Each pair is a card's text and the route prefix it opens; going back to the detail
        // between them lets the second card be tapped.
        for ((card, route) in listOf(fruit to "monthly_fruit_turnover", turnover to "monthly_turnover")) {
            app.tap(card)
            app.waitUntil("the error sheet of $route") { app.route()!!.startsWith(route) && sheetShown() }
            app.back()
            app.waitUntil("the store detail") { app.route()!!.startsWith("store_detail") }
        }
    }
}
