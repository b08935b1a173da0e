/*
 * Signs in by phone and last four digits, waits until the dashboard view model stops loading, and
 * opens the complaints list from its tile. It then opens the only listed complaint and fills the
 * two text fields of its action screen. Finishing must bring the app back to the detail route and
 * change the stored request on the stub server.
 */
package com.a101.sys.cases

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.features.screen.dashboard.DashboardViewModel
import com.a101.sys.features.screen.specto.spectolist.SpectoViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Customer complaints of the user's SAP register: Zeynep (u3) from the Şikayetler tile, to the detail and its action screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class SpectoTest {
    @get:Rule val app = AppRun()

    @Test fun theListHoldsTheUsersOpenComplaintsAndTheTappedOneIsRedirectedFromItsActionScreen() {
        app.signIn("05337778899", "9012")
        // The test waits on the view model's loading flag rather than on a text, so the tile is
        // tapped only after the dashboard has loaded.
        app.waitUntil("the dashboard's cards") { !app.vm<DashboardViewModel>().uiState.value.isLoading }
        app.tap("Şikayetler")
        app.waitFor("#46120 numaralı şikayet") // hers (her sicil); the others' complaints are not listed
        // The list must hold exactly this one request number, so a second listed complaint fails
        // the test even if it is off screen.
        assertEquals(listOf("46120"), app.vm<SpectoViewModel>().uiState.value.itemList.map { it.requestNo })
        app.tap("#46120 numaralı şikayet")
        app.tap("Aksiyon Al")
        app.waitUntil("the action screen") { app.route()!!.startsWith("specto_take_action_screen") }
        // The fields are taken by position among nodes that accept text: the first two get the two
        // notes.
        val fields = app.compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Müşteri arandı")
        fields[1].performTextInput("Ürün değiştirildi")
        // Both typed texts must be on screen before Bitir is tapped.
        app.waitFor("Müşteri arandı")
        app.waitFor("Ürün değiştirildi")
        app.tap("Bitir")
        app.waitUntil("the detail again") { app.route()!!.startsWith("specto_detail_screen") }
        // The request is read from the stub server's own state: the first entry of
        // cases.callCenterRequests whose requestNo is 46120.
        val request = app.server.state.getAsJsonObject("cases").getAsJsonArray("callCenterRequests").map { it.asJsonObject }.first { it["requestNo"].asString == "46120" }
        assertEquals(2, request["status"].asInt) // redirected: the next list read has it so
    }
}
