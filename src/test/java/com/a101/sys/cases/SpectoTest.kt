package com.a101.sys.cases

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

/** J56 customer complaints of the user's SAP register: Zeynep (u3) from the Şikayetler tile, to the detail and its action screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class SpectoTest {
    @get:Rule val app = AppRun()

    @Test fun theListHoldsTheUsersOpenComplaintsAndTheDetailLeadsToTheActionScreen() {
        app.signIn("05337778899", "9012")
        app.waitUntil("the dashboard's cards") { !app.vm<DashboardViewModel>().uiState.value.isLoading }
        app.tap("Şikayetler")
        app.waitFor("#46120 numaralı şikayet") // hers (her sicil); the others' complaints are not listed
        assertEquals(listOf("46120"), app.vm<SpectoViewModel>().uiState.value.itemList.map { it.requestNo })
        app.tap("Şikayetlerim")
        app.tap("Aksiyon Al")
        app.waitUntil("the action screen") { app.route() == "specto_take_action_screen" }
        app.waitFor("Bitir")
    }
}
