package com.a101.sys.labelaudit

import android.app.Application
import android.app.DatePickerDialog
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.features.screen.audit.AuditViewModel
import com.a101.sys.features.screen.audit.answer.AuditAnswersViewModel
import com.a101.sys.features.screen.catomaudit.audit.CatomAuditViewModel
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewEvent
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewModel
import java.io.File
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Store audit, OHS audit, BTS audit, ÇATOM audit, ÇATOM OHS audit, from the dashboard's tiles
 * (Denetim, İSG Denetim, BTS Denetimi, ÇATOM Denetim), against the seed's audit forms ("labelAudit").
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class AuditJobsTest {
    @get:Rule val app = AppRun()

    @Test fun anOngoingAuditContinuedFromTheStoresHistoryIsAnsweredAndSent() {
        openStoreAudits()
        app.tap("S1002 - Üsküdar Çarşı")
        app.tap(app.text(R.string.button_continue_audit))
        app.waitFor("Raf etiketleri güncel mi?", substring = true)
        val vm = app.vm<AuditViewModel>()
        assertEquals(7002, vm.uiState.value.auditId)
        assertEquals(listOf(101, 102, 103), vm.uiState.value.questions.map(AuditQuestion::id))
        // yes, no and the first product missing on the shelf; the audit is scored by its yes answers
        answer(vm) { app.tap("Evet") }
        answer(vm) { app.compose.onAllNodesWithText("Hayır")[1].performClick() }
        answer(vm) { check("Tam Yağlı Süt 1 L") }
        app.waitUntil("all answers") { vm.uiState.value.enableSendButton }
        send()
        app.waitUntil("back on the store list") { app.route() == "audit_store_list" }
        assertEquals(listOf("completed", "50.0"), audit(7002).let { listOf(it["status"].asString, it["score"].asString) })
        assertEquals(listOf("1", "0", "1001-1,1002-0"), audit(7002)["answers"].asJsonArray.map { it.asJsonObject["Answer"].asString })
    }

    @Test fun aStoresAuditHistoryOpensAnAuditsAnswers() {
        signIn()
        app.tap("Denetim")
        app.tap("S1001 - Kadıköy Merkez")
        app.tap(app.text(R.string.audit_history))
        app.waitFor("Raf etiketleri güncel mi?", substring = true)
        val answers = app.vm<AuditAnswersViewModel>()
        assertEquals(7001, answers.uiState.value.auditId)
        assertEquals(listOf("Evet"), answers.uiState.value.answerList.first().values.map { it.first })
        assertEquals("Mehmet Kaya", answers.uiState.value.detailList.map { it.body }.first { it == "Mehmet Kaya" })
    }

    @Test fun anAuditSentWithoutConnectionWaitsInThePendingQueue() {
        openStoreAudits()
        app.tap("Başla") // S1001's new audit
        app.waitFor("Raf etiketleri güncel mi?", substring = true)
        val vm = app.vm<AuditViewModel>()
        answer(vm) { app.compose.onAllNodesWithText("Evet")[0].performClick() }
        answer(vm) { app.compose.onAllNodesWithText("Evet")[1].performClick() }
        answer(vm) { check("Köy Ekmeği 500 g") }
        app.waitUntil("all answers") { vm.uiState.value.enableSendButton }
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        app.tap(app.text(R.string.button_send))
        app.waitFor(app.text(R.string.no_internet_connection))
        assertEquals("ongoing", audit(vm.uiState.value.auditId!!)["status"].asString)
    }

    /** Signs u2 in and opens the store audits (Denetim). */
    private fun openStoreAudits() {
        signIn()
        app.tap("Denetim")
    }

    /** Gives an answer by [tap] and waits until the form holds it (the view model takes each answer off the main thread). */
    private fun answer(vm: AuditViewModel, tap: () -> Unit) {
        val before = vm.uiState.value.questions
        tap()
        app.waitUntil("the answer") { vm.uiState.value.questions != before }
    }

    /** Taps the checkbox of the choice showing [text] (at its left). */
    private fun check(text: String) {
        val at = app.scrollTo(text, substring = true).fetchSemanticsNode().boundsInRoot
        val boxes = app.compose.onAllNodes(isToggleable())
        boxes[boxes.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.right <= at.left + 1 && it.boundsInRoot.top < at.bottom && it.boundsInRoot.bottom > at.top }].performClick()
        app.idle()
    }

    /** Sends the form as the user does: Send, the confirmation's yes, then the success sheet's button. */
    private fun send() {
        app.tap(app.text(R.string.button_send))
        app.waitFor(app.text(R.string.submit_audit_result_title))
        app.tap(app.text(R.string.button_yes_im_sure))
        app.waitFor(app.text(R.string.audit_submit_success_modal_title))
        app.tap(app.text(R.string.button_ok))
    }

    private fun audit(id: Int) = app.server.state["labelAudit"].asJsonObject["audits"].asJsonArray
        .map { it.asJsonObject }.single { it["id"].asInt == id }

    /** Signs u2 in on a network that reaches the internet (the audit lists and forms ask for one). */
    private fun signIn() {
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, caps)
        app.signIn()
    }

    /** Gives u2 the dashboard screens (tiles) of these ids, as a user with those screens has them, and signs u2 in. */
    private fun signInWithScreens(vararg screenIds: String) {
        val screens = app.server.find("users", "id", "u2").getAsJsonArray("screens")
        screenIds.forEach(screens::add)
        signIn()
    }

    @Test fun ohsStoreAuditFromTheStartScreenAnsweredAndSent() {
        val form = answerOhsStoreAudit()
        val id = form.uiState.value.auditId!!
        send()
        app.waitUntil("back on the audit list") { app.route() == "isg_audit_list_screen/{type}" }
        val audit = audit(id)
        assertEquals(listOf("S1001", "2", "completed"), listOf(audit["storeCode"].asString, audit["auditFormId"].asString, audit["status"].asString))
        assertEquals(50.0, audit["score"].asDouble, 0.01)
    }

    @Test fun anOhsAuditSentWithoutConnectionIsKeptAndTheFormLeft() {
        val form = answerOhsStoreAudit()
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        app.tap(app.text(R.string.button_send))
        app.waitFor(app.text(R.string.no_internet_connection))
        app.tap(app.text(R.string.button_ok))
        app.waitUntil("back on the audit list") { app.route() == "isg_audit_list_screen/{type}" }
        assertEquals("ongoing", audit(form.uiState.value.auditId!!)["status"].asString)
    }

    @Test fun anOhsAuditSentWithAQuestionLeftOnAnotherTabScrollsThereToIt() {
        // the emergency exits asked on the documents' tab, second there; the user is back on the photos' tab at Send
        app.server.state["labelAudit"].asJsonObject["auditForms"].asJsonObject["2"].asJsonObject["questions"].asJsonArray[2].asJsonObject.addProperty("categoryId", 18)
        val form = openOhsStoreAudit()
        app.tap("Dokümanlar")
        app.tap("Uygun")
        app.tap("Fotoğraflar")
        val scrolls = mutableListOf<Int>()
        form.viewModelScope.launch { form.uiEvent.collect { if (it is IsgAuditViewEvent.ScrollToBottom) scrolls += it.position } }
        app.tap(app.text(R.string.button_send))
        app.waitUntil("the scroll to the question left") { scrolls.isNotEmpty() }
        assertEquals(listOf(1, 1), listOf(form.uiState.value.selectedMenuTab, scrolls.single()))
    }

    /** Opens a new OHS audit of S1001 from the İSG start screen and answers each of its questions. */
    private fun answerOhsStoreAudit(): IsgAuditViewModel {
        val form = openOhsStoreAudit()
        // the yes/no questions a tap, each on its category's tab
        app.tap("Dokümanlar")
        app.tap("Uygun")
        app.tap("Acil Durumlar")
        app.tap("Uygun Değil")
        return form
    }

    /** Opens a new OHS audit of S1001 from the İSG start screen and gives its photo question an image from the gallery. */
    private fun openOhsStoreAudit(): IsgAuditViewModel {
        signInWithScreens("bdc70721-6bd3-427e-b35a-16cd2568b674")
        app.tap("İSG Denetim")
        app.tap(app.text(R.string.isg_audit_store_selection))
        // the store audit's list (form 2): a new audit at the first store
        app.waitFor("S1001 - Kadıköy Merkez")
        app.tap("Başla")
        app.waitFor("Yangın tüpünün fotoğrafı", substring = true)
        val form = app.vm<IsgAuditViewModel>()
        assertEquals(listOf(201, 202, 203), form.uiState.value.questions.map { it.id })
        // the photo question takes an image from the gallery
        app.tap(app.text(R.string.camera_component_title))
        app.tap(app.text(R.string.select_photo_modal_gallery_text))
        app.pick(Uri.fromFile(File(app.activity().cacheDir, "yangin.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }))
        app.waitUntil("the photo on its question") { form.uiState.value.questions[0].isAnswered == true }
        return form
    }

    @Test fun btsMaintenanceAuditOfAStoreSent() {
        signInWithScreens("34b4b6c7-f59b-4133-b5fc-28f1d251e11d")
        app.tap("BTS Denetimi")
        app.tap(app.text(R.string.bts_audit_store_selection))
        app.waitFor("S1001 - Kadıköy Merkez")
        app.tap("Başla")
        app.waitFor("Jeneratör bakımı yapıldı mı?", substring = true)
        val form = app.vm<IsgAuditViewModel>()
        // the form lists its questions by tab (category), then by order
        assertEquals(listOf(502, 501), form.uiState.value.questions.map { it.id })
        app.tap("Evet")
        // the last maintenance date: today, as the date picker offers it
        app.tap(app.text(R.string.bts_audit_select_date_hint))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        val id = form.uiState.value.auditId!!
        send()
        app.waitUntil("back on the audit list") { app.route() == "bts_audit_list_screen/{type}/{formTitle}" }
        assertEquals(listOf("5", "completed"), audit(id).let { listOf(it["auditFormId"].asString, it["status"].asString) })
        assertEquals(100.0, audit(id)["score"].asDouble, 0.01)
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), audit(id)["answers"].asJsonArray[0].asJsonObject["Answer"].asString)
    }

    @Test fun catomStoreAuditAsksForConfirmationThenSends() {
        signInWithScreens("3019dc4c-1ad3-4a6f-87c9-654c8871866d")
        app.tap("ÇATOM Denetim")
        app.tap(app.text(R.string.catom_audit_store_selection))
        app.waitFor("S1001 - Kadıköy Merkez")
        app.tap("Başla")
        app.waitFor("Reyonlar düzenli mi?", substring = true)
        val form = app.vm<CatomAuditViewModel>()
        assertEquals(listOf(801, 802), form.uiState.value.questions.map { it.id })
        app.tap("Hayır")
        app.scrollTo("Soğuk oda ısısı", substring = true)
        app.compose.onAllNodes(hasSetTextAction())[0].performTextInput("4")
        app.waitUntil("the answers") { form.uiState.value.enableSendButton }
        val id = form.uiState.value.auditId!!
        send()
        app.waitUntil("back on the audit list") { app.route() == "catom_list_screen/{type}/{formTitle}" }
        repeat(20) { app.idle() }
        assertEquals("catom_list_screen/{type}/{formTitle}", app.route())
        assertEquals(listOf("8", "completed"), audit(id).let { listOf(it["auditFormId"].asString, it["status"].asString) })
        assertEquals(0.0, audit(id)["score"].asDouble, 0.01)
    }

    @Test fun catomOhsWarehouseAuditSentBackToTheList() {
        signInWithScreens("606a517f-0b79-4102-aa16-877308194269")
        app.tap("ÇATOM İSG Denetim")
        app.tap(app.text(R.string.catom_audit_warehouse_selection))
        app.waitFor("S1001 - Kadıköy Merkez")
        app.tap("Başla")
        app.waitFor("Kişisel koruyucu donanımlar kullanılıyor mu?", substring = true)
        val form = app.vm<CatomAuditViewModel>()
        assertEquals(listOf(901), form.uiState.value.questions.map { it.id })
        assertEquals(9, audit(form.uiState.value.auditId!!)["auditFormId"].asInt)
        app.tap("Evet")
        app.waitUntil("the answer") { form.uiState.value.enableSendButton }
        send()
        app.waitUntil("back on the audit list") { app.route() == "catom_list_screen/{type}/{formTitle}" }
        repeat(20) { app.idle() }
        assertEquals("catom_list_screen/{type}/{formTitle}", app.route())
        assertEquals("completed", audit(form.uiState.value.auditId!!)["status"].asString)
    }
}
