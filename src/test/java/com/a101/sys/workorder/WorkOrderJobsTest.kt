/*
 * Drives the work-order inbox end to end under Robolectric: each test signs in, opens the inbox
 * from the dashboard tile, acts through the UI, then reads the stub server's stored state to check
 * what arrived. The assignment helper pulls one user's assignment of one order out of the server's
 * workOrderArea state, and every test asserts the app's writes through it or the view model.
 * openInbox has to run first in each test, because the tabs and buttons it waits for appear only
 * after sign-in and the dashboard load. The three tests cover a refusal with its reason, an answer
 * for a store, and a creator's review that asks for a revision.
 */
package com.a101.sys.workorder

import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.data.model.workorder.WorkOrderStatus
import com.a101.sys.features.screen.workorders.before.WorkOrderBeforeViewModel
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Work-order inbox and refuse, answer, review and revision; from the İş Emirleri tile, against the stub server's seed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class WorkOrderJobsTest {
    @get:Rule val app = AppRun()

    /**
     * Finds the order by id, then that user's assignment in it; first throws if either is missing,
     * so a wrong id fails the test instead of yielding null.
     */
    private fun assignment(order: String, user: String): JsonObject = app.server.state["workOrderArea"].asJsonObject["orders"].asJsonArray
        .map { it.asJsonObject }.first { it["id"].asString == order }.getAsJsonArray("assignments").map { it.asJsonObject }.first { it["userId"].asString == user }

    /** Signs Mehmet (u2) in and opens the work-order inbox from his tile. */
    private fun openInbox() {
        app.signIn()
        app.waitFor("Yaz kampanyası başlıyor") // the dashboard has loaded its cards
        app.tap("İş Emirleri")
        // The Bana Atananlar tab label shows only once the inbox screen is up, so later taps don't
        // race the navigation.
        app.waitFor(app.text(com.a101.sys.R.string.work_order_tab_bana_atananlar))
    }

    @Test fun inboxListsTheOrdersByAndToTheUserAndARefusalReachesTheServer() {
        openInbox()
        app.waitFor("Kasa bölümü temizlik kontrolü") // his own orders first
        app.waitFor("Soğuk zincir sıcaklık ölçümü")
        // The default tab lists his own orders; the assigned orders 703 and 704 appear only on
        // this tab.
        app.tap(app.text(com.a101.sys.R.string.work_order_tab_bana_atananlar))
        app.waitFor("703 - Bölge toplantısı hazırlığı")
        app.waitFor("704 - Reyon düzeni fotoğraf kontrolü")

        // Index 0 is the first reject button on the tab, which the assertions below expect to
        // belong to order 703.
        app.compose.onAllNodes(hasText(app.text(com.a101.sys.R.string.work_orders_reject_text_all)))[0].performClick()
        app.waitFor(app.text(com.a101.sys.R.string.work_orders_dialog_title))
        // Types into the last text-input node, the dialog's reason box; with three such nodes,
        // size 3 minus 1 picks index 2.
        app.compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size.let { app.compose.onAllNodes(hasSetTextAction())[it - 1].performTextInput("Toplantı ertelendi") }
        app.tap(app.text(com.a101.sys.R.string.dialog_active_default_text))
        // The server keeps status as the enum's ordinal, so reordering WorkOrderStatus would
        // change what this compares.
        app.waitUntil("the refusal") { assignment("703", "u2")["status"].asInt == WorkOrderStatus.REFUSED.ordinal }
        assertEquals("Toplantı ertelendi", assignment("703", "u2")["reasonOfReject"].asString)
    }

    @Test fun anAnswerWithTextPhotoAndChoicesIsSentForTheStore() {
        app.allowCamera()
        openInbox()
        app.tap(app.text(com.a101.sys.R.string.work_order_tab_bana_atananlar))
        app.waitFor("704 - Reyon düzeni fotoğraf kontrolü")
        // Index 1 is the second Start button, the one for order 704, listed after 703.
        app.compose.onAllNodes(hasText(app.text(com.a101.sys.R.string.work_orders_start_text)))[1].performClick()
        app.waitFor("S1002 - Üsküdar Çarşı") // the store Mehmet answers for
        app.tap(app.text(com.a101.sys.R.string.work_orders_start_text))
        app.waitFor("1. Reyon düzeni nasıl?")
        app.compose.onAllNodes(hasSetTextAction())[0].performTextInput("Düzenli")
        // the photo: the sheet offers camera or gallery; the gallery hands back the picked file
        app.tap(app.text(com.a101.sys.R.string.photo_hint))
        app.tap(app.text(com.a101.sys.R.string.select_photo_modal_gallery_text))
        val photo = File(app.activity().cacheDir, "reyon.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        app.pick(Uri.fromFile(photo))
        // The file name shows on the question once attached; "reyon.jpg".takeLast(5) is "n.jpg",
        // matched as a substring.
        app.waitFor(photo.path.takeLast(5), substring = true)
        // two of the three options (the limit)
        app.compose.onAllNodes(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))[0]
            .performScrollToNode(hasText("Temizlik"))
        // Toggles 0 and 2 are the first and third options, which the server must record as Süt and
        // Temizlik.
        app.compose.onAllNodes(isToggleable())[0].performScrollTo().performClick()
        app.compose.onAllNodes(isToggleable())[2].performScrollTo().performClick()
        app.tap(app.text(com.a101.sys.R.string.send))
        app.waitFor("İş emri cevapların gönderildi.")

        val saved = assignment("704", "u2")
        // Sending the answers moves his assignment from waiting to accepted.
        assertEquals(WorkOrderStatus.ACCEPTED.ordinal, saved["status"].asInt)
        // Answers are keyed by question id: q704-1 holds the text, q704-2 the photo, q704-3 the
        // chosen options.
        assertEquals("Düzenli", saved["values"].asJsonObject["q704-1"].asString)
        assertEquals("media/reyon.jpg", saved["answerImages"].asJsonObject["q704-2"].asJsonObject["original"].asString)
        assertEquals(listOf("Süt", "Temizlik"), saved["optionAnswers"].asJsonObject["q704-3"].asJsonArray.map { it.asJsonObject["value"].asString })
    }

    @Test fun theCreatorSeesAnAnswerWithItsPhotoChoicesAndPlaceAndAsksForARevision() {
        openInbox()
        app.tap("Soğuk zincir sıcaklık ölçümü")
        // the appointee row (the detail page beside it in the pager shows her name too)
        val row = hasText("Ayşe Yılmaz") and hasClickAction()
        app.waitUntil("the appointee row") { app.compose.onAllNodes(row).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onAllNodes(row)[0].performClick()
        app.tap("S1001 - Kadıköy Merkez")
        app.waitFor("Evet, hepsi uygun")
        app.waitFor("4.5")
        // Answers are read from the view model, keyed by question id, because the photo and map
        // link can't be checked by their on-screen text.
        val answers = app.vm<WorkOrderBeforeViewModel>().uiStates.value.selectedOrderAnswers!!.associateBy { it.id }
        // The stored image path is relative; the app prefixes the test's base URL to make the full
        // address.
        assertEquals(System.getProperty("a101.baseUrl") + "media/dolap.jpg", answers["q702-3"]!!.answerImage!!.original)
        assertEquals(listOf("Süt dolabı", "Dondurucu"), answers["q702-4"]!!.questionOptionAnswers!!.map { it.value })

        // the location answer carries its place for the map link (showMap/{lat}/{lng}; the map view itself does not run here)
        assertEquals("40.9871", answers["q702-5"]!!.latitude)
        app.tap(app.text(com.a101.sys.R.string.button_revise))
        app.tap(app.text(com.a101.sys.R.string.button_yes_im_sure))
        // A revision sends Ayşe's (u1) assignment of order 702 back to waiting, so she can answer
        // it again.
        app.waitUntil("the revision") { assignment("702", "u1")["status"].asInt == WorkOrderStatus.WAITING.ordinal }
    }
}
