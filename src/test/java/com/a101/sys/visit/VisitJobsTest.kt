package com.a101.sys.visit

import android.Manifest
import android.app.Application
import android.location.LocationManager
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import coil.request.SuccessResult
import com.a101.sys.A101SosApp
import com.a101.sys.AppComponent
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.data.local.source.impl.LabelLocalDataSourceImpl
import com.a101.sys.features.screen.audit.answer.AuditAnswersViewModel
import com.a101.sys.features.screen.bstracking.camera.qrCode.LabelCheckBsViewModel
import com.a101.sys.features.screen.bstracking.landing.BSTrackingLandingViewModel
import com.a101.sys.features.screen.bstracking.main.BSTrackingMainViewModel
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewModel
import com.a101.sys.features.screen.bstracking.target.TargetStoreViewModel
import com.a101.sys.features.screen.dashboard.DashboardViewModel
import com.a101.sys.features.screen.locationcheck.LocationCheckMainDialogState
import com.a101.sys.features.screen.locationcheck.LocationCheckMainViewModel
import com.a101.sys.features.ui.theme.SosColors
import com.google.gson.JsonParser
import java.io.File
import java.net.URL
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * Field visits from the dashboard's visit-tracking card, against the stub server (seed "visit", "stores"): the assignment
 * counters and sub-organization, a visit plan's panels, a target form's stores, the check-in at a store by GPS or QR,
 * and filling a visit checklist with its QR, label, dynamic and checklist questions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class, qualifiers = "w360dp-h1200dp")
class VisitJobsTest {
    @get:Rule val app = AppRun()

    /** Signs u2 in with the device at (lat, lng) (the a101.location setting), location and camera allowed, and taps the card. */
    private fun openVisitTracking(lat: Double = 40.987, lng: Double = 29.027) {
        System.setProperty("a101.location", "$lat,$lng")
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        app.allowCamera()
        app.online() // the links of the checklist ask for a network
        app.signIn()
        app.waitFor("Ziyaret Planı")
        // the card is an image without a label, the last item of the dashboard's list (shown once the role is read)
        val dashboard = app.vm<DashboardViewModel>()
        app.waitUntil("the visit-tracking card") { dashboard.currentState.isVisibleBsTracking }
        val list = app.compose.onAllNodes(hasScrollToIndexAction())[0]
        (20 downTo 0).first { runCatching { list.performScrollToIndex(it) }.isSuccess }
        app.compose.waitForIdle()
        app.compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollToIndexAction()) and SemanticsMatcher("no label") {
            SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
        }).onLast().performClick()
        app.waitUntil("the visit tracking") { app.route() == "bs_tracking_main" }
    }

    @Test fun mySubordinatesVisitsFromTheSubOrganizationCards() {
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
        app.waitFor("Mağaza Sorumluları") // the list's title
        app.tap("Ayşe Yılmaz", substring = true)
        val landing = app.vm<BSTrackingLandingViewModel>()
        app.waitUntil("u1's visits today") { !landing.currentState.todayData.isNullOrEmpty() }
        assertEquals(listOf("as5"), landing.currentState.todayData!!.map { it.id })
    }

    @Test fun myVisitPlanListsTodaysAndAvailableVisitsTakesOneAndCancelsOne() {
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

    @Test fun aTargetFormsStoresNearestFirstAndTakingOneAddsItToToday() {
        openVisitTracking(41.023, 29.015) // at S1002
        app.tap("İş Planla")
        app.tapBeside(app.text(R.string.targetJobs))
        app.waitFor("Hedef Mağaza Formu")
        app.tapBelow("Hedef Mağaza Formu")
        app.waitFor("S1002 - Üsküdar Çarşı")
        val stores = app.vm<TargetStoreViewModel>()
        assertEquals(listOf("S1002", "S1001", "S1003"), stores.currentState.stores.map { it.storeCode })
        app.waitFor("Form Çözüldü") // S1003's
        app.tap("S1002 - Üsküdar Çarşı")
        app.waitUntil("back on the plan") { app.route() == "bs_tracking/{userId}" }
        val taken = visits().single { it["formTitle"].asString == "Hedef Mağaza Formu" && it["status"].asString == "ongoing" }
        assertEquals(listOf("u2", "S1002", "true"), listOf(taken["userId"].asString, taken["storeCode"].asString, taken["target"].asString))
        app.tapBeside(app.text(R.string.whatWillIDoToday))
        app.waitFor("Hedef Mağaza Formu: S1002")
    }

    @Test fun checkInByGpsAtTheStoreIsConfirmed() {
        openVisitTracking(41.023, 29.015) // at S1002
        app.tap("İş Planla")
        app.tapBeside(app.text(R.string.whatWillIDoToday))
        // this visit asks for the store's location first
        app.tapBeside("Konum Kontrol Formu: S1002")
        val check = app.vm<LocationCheckMainViewModel>()
        assertEquals("Mağaza Kodu: S1002", check.currentState.tvStatus)
        check.checkLocation()
        app.waitUntil("the location checked") { check.currentState.myLocation != null && check.currentState.tvStatus != "Mağaza Kodu: S1002" }
        assertEquals(listOf(true, "Üsküdar Çarşı", "41.023-29.015"), listOf(check.currentState.isFront, check.currentState.tvStatus, check.currentState.myLocation))
        check.confirmLocation()
        app.waitUntil("confirmed") { check.currentState.locationCheckMainDialogState != LocationCheckMainDialogState.NONE }
        assertEquals(LocationCheckMainDialogState.SENDED, check.currentState.locationCheckMainDialogState)
        assertEquals("Üsküdar Çarşı konumu onaylandı.", check.currentState.payload)
    }

    /** The store's QR: "storeCode-dd.MM.yyyy HH:mm:ss" (local time), as printed at the store. */
    private fun storeQr(code: String) = code + "-" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss"))

    @Test fun checkedInByTheStoresQrTheChecklistsQrLabelAndAuditQuestionsAreAnsweredAndSent() {
        openVisitTracking(40.992, 29.124) // at S1003
        app.tap("İş Planla")
        app.tapBeside(app.text(R.string.whatWillIDoToday))
        // the visit asks for the store's QR first
        app.tapBeside("Saha Kontrol Formu: S1003")
        app.scan(storeQr("S1003"))
        app.waitFor("Depo kapısındaki karekodu okutun", substring = true)
        val form = app.vm<BSTrackingQuestionViewModel>()

        // the QR question: the reader's code goes to the server, whose verdict the question shows
        app.tap("Karekod tara")
        app.waitUntil("the QR reader") { app.route() == "qr_code_reader/{storeCode}/{type}" }
        app.scan("S1003-DEPO-01")
        app.waitFor("Bilgiler Uyuşmaktadır")

        // the label sub-check: two labels read once the price list is in (S1003's are the general prices), then leaving
        // it (Back, then yes) sends the checks and hands their count back to the question
        app.tapBelow("Etiket kontrolü yapın", substring = true)
        app.waitUntil("the label check") { app.route() == "label_control_quest/{arg_store_code}/{condition}" }
        assertEquals("S1003", app.vm<LabelCheckBsViewModel>().currentState.storeCode)
        val labels = AppComponent.singleton<LabelLocalDataSourceImpl>("LabelLocalDataSource")
        app.waitUntil("the label list's download") { runBlocking { labels.getUpdateDate() }.isNotEmpty() }
        app.scan("S1003-8690000000024-15,00")
        app.scan("S1003-8690000000017-20,00")
        app.waitFor("Toplam: 2")
        app.back()
        app.tap(app.text(R.string.button_yes_im_sure))
        app.waitFor("2/2")
        assertEquals(2, app.server.state["labelAudit"].asJsonObject["tagCheckBatches"].asJsonArray.last().asJsonObject["logs"].asJsonArray.size())

        // the audit link opens the audit of the visit's store (nothing entered there, Back returns to the checklist)
        app.tapBelow("Mağaza denetimini yapın", substring = true)
        app.waitFor("S1003 - ")
        app.waitFor("Raf etiketleri güncel mi?", substring = true)
        val audit = app.server.state["labelAudit"].asJsonObject["audits"].asJsonArray.last().asJsonObject
        assertEquals(listOf("S1003", "1", "ongoing"), listOf(audit["storeCode"].asString, audit["auditFormId"].asString, audit["status"].asString))
        app.back()
        app.waitUntil("back on the checklist") { app.route()!!.startsWith("bs_tracking_questions") }

        // the dynamic question asks the server for the store's name; the checklist walks its steps and asks its module
        app.tap("Sorgula")
        app.waitFor("Ataşehir Bulvar")
        app.compose.onNodeWithContentDescription("Başla").performClick()
        app.waitFor("Fire reyonunu kontrol edin")
        app.tap(app.text(R.string.bs_form_bottom_sheet_next))
        app.tap(app.text(R.string.bs_form_bottom_sheet_request))
        app.tap(app.text(R.string.bs_form_bottom_sheet_close))
        app.waitUntil("the checklist done") { app.compose.onAllNodesWithContentDescription("Tamamlandı").fetchSemanticsNodes().isNotEmpty() }

        app.tap(app.text(R.string.button_send))
        app.waitUntil("sent") { visit("as7")["status"].asString == "completed" }
        assertEquals("Bilgiler Uyuşmaktadır", visit("as7").getAsJsonObject("answers")["kq1"].asString)
        assertEquals(null, form.currentState.awayMessage)

        // the completed visit shows the answers it was sent with, and who visited when
        app.tap(app.text(R.string.button_ok))
        app.waitUntil("back on the plan") { app.route() == "bs_tracking/{userId}" }
        app.tapBeside(app.text(R.string.completed_works))
        app.tap("Saha Kontrol Formu: S1003")
        app.waitFor("Bilgiler Uyuşmaktadır")
        app.tap(app.text(R.string.audit_visit_tab_title))
        app.waitFor("Mehmet Kaya")
        app.waitFor("Bölge Müdürü")
    }

    @Test fun aChecklistsOptionTextMultipleChoiceAndPhotoAnswersAreSent() {
        // u2's own checklist at S1001: a required option question first, a text, a multiple choice (at most 2) and a photo
        visit().getAsJsonArray("forms").add(JsonParser.parseString("""{ "id": "vf9", "title": "Vitrin Formu", "categoryId": "fc1", "period": "daily", "questions": [
            { "id": "cq1", "order": 1, "type": 15, "title": "Kasa farkı var mı", "maxAnswerLimit": 1, "optional": false, "isVisibleQuestion": true,
              "questionOptions": [{ "id": "kf1", "title": "Fark yok" }, { "id": "kf2", "title": "Fark var" }] },
            { "id": "cq2", "order": 2, "type": 1, "title": "Kasa notu", "optional": false, "isVisibleQuestion": true },
            { "id": "cq3", "order": 3, "type": 7, "title": "Eksik reyonlar", "maxAnswerLimit": 2, "optional": false, "isVisibleQuestion": true,
              "questionOptions": [{ "id": "er1", "title": "Süt reyonu" }, { "id": "er2", "title": "Meyve reyonu" }, { "id": "er3", "title": "Temizlik reyonu" }] },
            { "id": "cq4", "order": 4, "type": 5, "title": "Vitrin fotoğrafı", "optional": false, "isVisibleQuestion": true } ] }"""))
        visit().getAsJsonArray("assignments").add(JsonParser.parseString("""{ "id": "as9", "userId": "u2", "storeCode": "S1001",
            "formTitle": "Vitrin Formu", "period": "daily", "status": "ongoing", "target": false, "formRequiredType": 0 }"""))
        openVisitTracking()
        app.tap("İş Planla")
        app.tapBeside(app.text(R.string.whatWillIDoToday))
        app.tapBeside("Vitrin Formu: S1001")
        app.waitFor("Kasa farkı var mı", substring = true)
        tick("Fark var")
        app.compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("Kasa sayıldı")
        for (option in listOf("Süt reyonu", "Süt reyonu", "Meyve reyonu", "Temizlik reyonu")) tick(option) // a tick and its untick, then two
        // the photo: the question's camera tile, the shutter, then the saved file handed back as CameraX does
        app.tapBelow("Vitrin fotoğrafı", substring = true)
        app.waitUntil("the camera") { app.route()!!.startsWith("bs_tracking_camera") }
        app.compose.onNodeWithContentDescription("Take picture").performTouchInput { click() }
        app.waitUntil("the capture") { ShadowLog.getLogsForTag("ImageCapture").any { it.msg == "takePictureInternal" } }
        val photo = File(app.activity().cacheDir, "vitrin.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        app.activity().handleImageCapture(Uri.fromFile(photo))
        app.idle()
        val buttons = app.compose.onAllNodes(hasClickAction())
        buttons[buttons.fetchSemanticsNodes().withIndex().maxBy { it.value.boundsInRoot.bottom + it.value.boundsInRoot.right }.index].performClick() // the photo's check
        app.waitUntil("back on the checklist") { app.route()!!.startsWith("bs_tracking_questions") }
        val form = app.vm<BSTrackingQuestionViewModel>()
        app.waitUntil("the photo on its question") { !form.currentState.questions!![3]!!.imagePathList.isNullOrEmpty() }

        app.tap(app.text(R.string.button_send))
        app.waitUntil("sent") { visit("as9")["status"].asString == "completed" }
        val answers = visit("as9").getAsJsonObject("answers")
        assertEquals(listOf(listOf("kf2"), listOf("Kasa sayıldı"), listOf("er2", "er3")), listOf("cq1", "cq2", "cq3").map { answers[it].asJsonArray.map { v -> v.asString } })
        // the app sent the photo as it re-encoded it in place; the server serves those bytes back
        assertArrayEquals(photo.readBytes(), URL(System.getProperty("a101.baseUrl") + answers["cq4"].asString).readBytes())

        // the completed works show it: the two ticked options marked, the third not, and the photo
        app.tap(app.text(R.string.button_ok))
        app.waitUntil("back on the plan") { app.route() == "bs_tracking/{userId}" }
        app.tapBeside(app.text(R.string.completed_works))
        app.tap("Vitrin Formu: S1001")
        app.waitFor("Eksik reyonlar", substring = true)
        val shown = app.vm<AuditAnswersViewModel>().currentState.answerList.associateBy { it.title }
        assertEquals(listOf(SosColors.blueGray, SosColors.pureBlue, SosColors.pureBlue), shown.getValue("Eksik reyonlar").values.map { it.second })
        val image = app.loadImage(shown.getValue("Vitrin fotoğrafı").answerImagesUrl!!.single())
        assertTrue("$image", image is SuccessResult)
    }

    /** Taps the checkbox on [option]'s row. */
    private fun tick(option: String) {
        val at = app.scrollTo(option).fetchSemanticsNode().boundsInRoot
        app.compose.onAllNodes(isToggleable()).run {
            get(fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.top < at.bottom && it.boundsInRoot.bottom > at.top && it.boundsInRoot.right <= at.left + 1 })
        }.performClick()
        app.idle()
    }

    private fun visit() = app.server.state.getAsJsonObject("visit")
    private fun visits() = visit().getAsJsonArray("assignments").map { it.asJsonObject }
    private fun visit(id: String) = visits().single { it["id"].asString == id }
}
