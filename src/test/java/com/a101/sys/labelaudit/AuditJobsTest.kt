package com.a101.sys.labelaudit

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.domain.datastate.audit.AuditBottomModalState
import com.a101.sys.domain.datastate.audit.AuditDialogType
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.features.screen.audit.AuditViewModel
import com.a101.sys.features.screen.audit.answer.AuditAnswersViewModel
import com.a101.sys.features.screen.catomaudit.audit.CatomAuditViewModel
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewEvent
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewModel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * J37 store audit, J38 OHS audit, J39 BTS audit, J40 ÇATOM audit, J41 ÇATOM OHS audit, from the dashboard's tiles
 * (Denetim, İSG Denetim, BTS Denetimi, ÇATOM Denetim), against the seed's audit forms ("labelAudit").
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class AuditJobsTest {
    @get:Rule val app = AppRun()

    @Test fun j37_anOngoingAuditContinuedFromTheStoresHistoryShowsItsQuestions() {
        signIn()
        app.tap("Denetim")
        app.tap("S1002 - Üsküdar Çarşı")
        app.tap(app.text(R.string.button_continue_audit))
        app.waitFor("Raf etiketleri güncel mi?", substring = true)
        val vm = app.vm<AuditViewModel>()
        assertEquals(7002, vm.uiState.value.auditId)
        assertEquals(listOf(101, 102, 103, 104), vm.uiState.value.questions.map(AuditQuestion::id))
        // answered (the first by a tap on its "Evet") and sent: the audit is scored by its yes answers
        app.tap("Evet")
        app.waitUntil("the tapped answer") { holds(vm.uiState.value.questions.first { it.id == 101 }, 1) }
        answer(vm, 102 to 0, 103 to 1001, 104 to "Raflar düzenli")
        app.waitUntil("all answers") { vm.uiState.value.enableSendButton }
        vm.submitAuditRequest()
        app.waitUntil("the confirmation") { vm.uiState.value.dialogType == AuditDialogType.SUBMIT_ANSWERS_ALERT }
        vm.onDialogPositiveClick()
        app.waitUntil("the submission") { vm.uiState.value.bottomModalState == AuditBottomModalState.SUBMIT_SUCCESSFULLY }
        assertEquals("completed", audit(7002)["status"].asString)
        assertEquals(50.0, audit(7002)["score"].asDouble, 0.01)
    }

    @Test fun j37_aStoresAuditHistoryOpensAnAuditsAnswers() {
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

    @Test fun j37_anAuditSentWithoutConnectionWaitsInThePendingQueue() {
        signIn()
        app.tap("Denetim")
        app.tap("Başla") // S1001's new audit
        app.waitFor("Raf etiketleri güncel mi?", substring = true)
        val vm = app.vm<AuditViewModel>()
        answer(vm, 101 to 1, 102 to 1, 103 to 1002, 104 to "Not")
        app.waitUntil("all answers") { vm.uiState.value.enableSendButton }
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        vm.submitAuditRequest()
        app.waitUntil("the offline alert") { vm.uiState.value.dialogType == AuditDialogType.NO_CONNECTION_ALERT }
        assertEquals("ongoing", audit(vm.uiState.value.auditId!!)["status"].asString)
    }

    /** True once the question holds the given answer (a choice key, a set member or a text). */
    private fun holds(q: AuditQuestion?, a: Any) = when (q) {
        is AuditQuestion.SingleChoiceQuestion -> q.answer == a
        is AuditQuestion.MultiChoiceQuestion -> a in q.answer
        is AuditQuestion.TextInputQuestion -> q.answer == a
        is AuditQuestion.DateTimeQuestion -> q.answer == a
        else -> false
    }

    /** Answers one question at a time, as taps on the form do, each applied before the next. */
    private fun answer(vm: AuditViewModel, vararg answers: Pair<Int, Any>) = answers.forEach { (id, a) ->
        vm.submitAnswer(id, a)
        app.waitUntil("answer $id") { holds(vm.uiState.value.questions.find { it.id == id }, a) }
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

    @Test fun j38_ohsStoreAuditFromTheStartScreenAnsweredAndSubmitted() {
        signInWithScreens("bdc70721-6bd3-427e-b35a-16cd2568b674")
        app.tap("İSG Denetim")
        app.tap(app.text(R.string.isg_audit_store_selection))
        // the store audit's list (form 2): a new audit at the first store
        app.waitFor("S1001 - Kadıköy Merkez")
        app.tap("Başla")
        app.waitFor("Yangın tüpünün fotoğrafı", substring = true)
        val form = app.vm<IsgAuditViewModel>()
        assertEquals(listOf(201, 202, 203), form.uiState.value.questions.map { it.id })
        // the photo question takes a picked image; the yes/no questions a tap
        val photo = File(app.activity().cacheDir, "yangin.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        form.addPhotoRequest(201)
        form.onTriggerEvent(IsgAuditViewEvent.AddSelectedGalleryImage(photo.path))
        form.submitAnswer(202, 1)
        form.submitAnswer(203, 0)
        app.waitUntil("the answers") { form.uiState.value.questions.all { it.isAnswered == true || !it.imagePathList.isNullOrEmpty() } }
        form.submitAudit()
        app.waitUntil("the submission") { form.uiState.value.bottomModalState == AuditBottomModalState.SUBMIT_SUCCESSFULLY }
        val audit = audit(form.uiState.value.auditId!!)
        assertEquals(listOf("S1001", "2", "completed"), listOf(audit["storeCode"].asString, audit["auditFormId"].asString, audit["status"].asString))
        assertEquals(50.0, audit["score"].asDouble, 0.01)
    }

    @Test fun j39_btsMaintenanceAuditOfAStoreSubmitted() {
        signInWithScreens("34b4b6c7-f59b-4133-b5fc-28f1d251e11d")
        app.tap("BTS Denetimi")
        app.tap(app.text(R.string.bts_audit_store_selection))
        app.waitFor("S1001 - Kadıköy Merkez")
        app.tap("Başla")
        app.waitFor("Jeneratör bakımı yapıldı mı?", substring = true)
        val form = app.vm<IsgAuditViewModel>()
        // the form lists its questions by tab (category), then by order
        assertEquals(listOf(502, 501), form.uiState.value.questions.map { it.id })
        form.submitAnswer(501, 1)
        form.submitAnswer(502, "01-12-2026")
        app.waitUntil("the answers") { form.uiState.value.questions.all { it.isAnswered == true } }
        form.submitAudit()
        app.waitUntil("the submission") { form.uiState.value.bottomModalState == AuditBottomModalState.SUBMIT_SUCCESSFULLY }
        assertEquals(listOf("5", "completed"), audit(form.uiState.value.auditId!!).let { listOf(it["auditFormId"].asString, it["status"].asString) })
        assertEquals(100.0, audit(form.uiState.value.auditId!!)["score"].asDouble, 0.01)
    }

    @Test fun j40_catomStoreAuditAsksForConfirmationThenSubmits() {
        signInWithScreens("3019dc4c-1ad3-4a6f-87c9-654c8871866d")
        app.tap("ÇATOM Denetim")
        app.tap(app.text(R.string.catom_audit_store_selection))
        app.waitFor("S1001 - Kadıköy Merkez")
        app.tap("Başla")
        app.waitFor("Reyonlar düzenli mi?", substring = true)
        val form = app.vm<CatomAuditViewModel>()
        assertEquals(listOf(801, 802), form.uiState.value.questions.map { it.id })
        form.submitAnswer(801, 0)
        form.submitAnswer(802, "4")
        app.waitUntil("the answers") { form.uiState.value.enableSendButton }
        form.submitAuditRequest()
        app.waitUntil("the confirmation") { form.uiState.value.dialogType == AuditDialogType.SUBMIT_ANSWERS_ALERT }
        form.submitAudit()
        app.waitUntil("the submission") { form.uiState.value.bottomModalState == AuditBottomModalState.SUBMIT_SUCCESSFULLY }
        assertEquals(listOf("8", "completed"), audit(form.uiState.value.auditId!!).let { listOf(it["auditFormId"].asString, it["status"].asString) })
        assertEquals(0.0, audit(form.uiState.value.auditId!!)["score"].asDouble, 0.01)
    }

    @Test fun j41_catomOhsOffersTheWarehouseAuditAndItsFormLoads() {
        signInWithScreens("606a517f-0b79-4102-aa16-877308194269")
        app.tap("ÇATOM İSG Denetim")
        app.tap(app.text(R.string.catom_audit_warehouse_selection))
        app.waitFor("S1001 - Kadıköy Merkez")
        app.tap("Başla")
        app.waitFor("Kişisel koruyucu donanımlar kullanılıyor mu?", substring = true)
        val form = app.vm<CatomAuditViewModel>()
        assertEquals(listOf(901), form.uiState.value.questions.map { it.id })
        assertEquals(9, audit(form.uiState.value.auditId!!)["auditFormId"].asInt)
    }
}
