package com.a101.sys.visit

import android.Manifest
import android.app.Application
import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.core.app.ApplicationProvider
import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import androidx.compose.ui.test.onAllNodesWithText
import com.a101.sys.R
import androidx.compose.ui.test.onAllNodesWithContentDescription
import com.a101.sys.features.screen.bstracking.landing.BSTrackingLandingViewModel
import com.a101.sys.features.screen.bstracking.main.BSTrackingMainViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J42-J45 from the dashboard's visit-tracking card, against the stub server (seed "visit", "stores"): the assignment
 * counters and sub-organization, a visit plan's panels, a target form's stores, the check-in at a store by GPS or QR,
 * and filling a visit checklist with its QR, label, dynamic and checklist questions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class, qualifiers = "w360dp-h1200dp")
class VisitJobsTest {
    @get:Rule val app = AppRun()

    /** Signs u2 in with the device at (lat, lng) (the a101.location setting), location allowed and on, and taps the card. */
    private fun openVisitTracking(lat: Double = 40.987, lng: Double = 29.027) {
        System.setProperty("a101.location", "$lat,$lng")
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        app.signIn()
        app.waitFor("Ziyaret Planı")
        // the card is an image without a label, the last item of the dashboard's list
        val list = app.compose.onAllNodes(hasScrollToIndexAction())[0]
        (20 downTo 0).first { runCatching { list.performScrollToIndex(it) }.isSuccess }
        app.idle()
        app.compose.onAllNodes(hasClickAction() and SemanticsMatcher("no label") {
            SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
        }).onLast().performClick()
        app.waitUntil("the visit tracking") { app.route() == "bs_tracking_main" }
    }

    @Test fun j42_mySubordinatesVisitsFromTheSubOrganizationCards() {
        openVisitTracking()
        val main = app.vm<BSTrackingMainViewModel>()
        app.waitFor("Toplam")
        // u2's own 6 (5 normal and 1 target) and subordinate u1's 1
        assertEquals(
            listOf("Toplam" to 7, "Devam Eden" to 4, "Tamamlanan" to 2, "İptal Edilen" to 1),
            main.currentState.notificationsCount.map { it.title to it.value }
        )
        app.tap("Mağaza Sorumluları")
        app.waitFor("Ayşe Yılmaz", substring = true)
        app.waitFor("Zeynep Ak", substring = true)
        app.tap("Ayşe Yılmaz", substring = true)
        val landing = app.vm<BSTrackingLandingViewModel>()
        app.waitUntil("u1's visits today") { !landing.currentState.todayData.isNullOrEmpty() }
        assertEquals(listOf("as5"), landing.currentState.todayData!!.map { it.id })
    }

    @Test fun j42_myVisitPlanListsTodaysAndAvailableVisitsTakesOneAndCancelsOne() {
        openVisitTracking()
        app.tap("İş Planla")
        app.tapBeside(app.text(R.string.whatWillIDoToday))
        app.waitFor("Mağaza Ziyaret Formu: S1001")
        app.waitFor("Konum Kontrol Formu: S1002")
        // the forms by store, nearest first: at S1001 the visit form is planned for today, the monthly one (cancelled) open
        app.tapBeside(app.text(R.string.receivableWorks))
        app.waitFor("Kadıköy Merkez")
        app.waitFor("Üsküdar Çarşı")
        assertEquals(2, app.compose.onAllNodesWithText("Bugüne planladın").fetchSemanticsNodes().size)
        app.tapBeside("Aylık Denetim")
        app.waitUntil("the monthly form taken at S1001") {
            visits().any { it["formTitle"].asString == "Aylık Denetim" && it["storeCode"].asString == "S1001" && it["status"].asString == "ongoing" }
        }
        // cancelling today's first visit
        app.compose.onAllNodesWithContentDescription("icon_delete")[0].performClick()
        app.waitUntil("the cancellation") { visit("as1")["status"].asString == "cancelled" }
    }

    private fun visits() = app.server.state.getAsJsonObject("visit").getAsJsonArray("assignments").map { it.asJsonObject }
    private fun visit(id: String) = visits().single { it["id"].asString == id }
}
