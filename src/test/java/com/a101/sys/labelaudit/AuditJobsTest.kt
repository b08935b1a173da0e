package com.a101.sys.labelaudit

import com.a101.sys.A101SosApp
import com.a101.sys.domain.datastate.audit.AuditBottomModalState
import com.a101.sys.domain.datastate.audit.AuditDialogType
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.domain.repository.AuditRepository
import com.a101.sys.features.screen.audit.AuditViewModel
import com.a101.sys.features.screen.audit.answer.AuditAnswersViewModel
import com.a101.sys.features.screen.audit.store.AuditStoreViewModel
import com.a101.sys.features.screen.audit.storelist.AuditStoreListViewModel
import com.a101.sys.features.screen.btsaudit.list.BtsAuditListScreenViewModel
import com.a101.sys.features.screen.catomaudit.audit.CatomAuditViewModel
import com.a101.sys.features.screen.catomaudit.list.CatomListViewModel
import com.a101.sys.features.screen.catomisgaudit.CatomIsgAuditStartScreens
import com.a101.sys.features.screen.catomisgaudit.CatomIsgAuditViewModel
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewEvent
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewModel
import com.a101.sys.features.screen.isgaudit.list.IsgListViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** J37 store audit, J38 OHS audit, J39 BTS audit, J40 ÇATOM audit, J41 ÇATOM OHS audit, against the seed's audit forms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class AuditJobsTest {
    private val g = LabelAuditGraph().apply { signIn() }

    @After fun close() = g.close()

    private fun audit(id: Int) = g.server.state["labelAudit"].asJsonObject["audits"].asJsonArray
        .map { it.asJsonObject }.single { it["id"].asInt == id }

    /** Opens the form screen's view model for a new audit of [type] at S1001 and waits for its questions. */
    private inline fun <reified T : Any> form(type: Int, crossinline questions: (T) -> List<AuditQuestion>): T {
        val vm = g.get<T>("storeCode" to "S1001", "storeName" to "Kadıköy Merkez", "type" to type, "auditId" to 0, "hasOngoingAudit" to false)
        g.waitUntil("the questions of form $type") { questions(vm).isNotEmpty() }
        return vm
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
        g.waitUntil("answer $id") { holds(vm.uiState.value.questions.find { it.id == id }, a) }
    }

    @Test fun storeAuditListsScoresStartsAnswersAndSubmitsAndTheAnswersShowTheScore() {
        val stores = g.firstPage(run {
            val list = g.get<AuditStoreListViewModel>()
            g.waitUntil("the store list") { list.uiState.value.storeAuditFlow != null }
            list.uiState.value.storeAuditFlow!!
        })
        assertEquals(listOf("S1001", "S1002", "S1003"), stores.map { it.storeCode })
        assertEquals(listOf(75.0), stores[0].auditScoreList.map { it.score })
        assertTrue(stores[1].isOngoing)

        val history = g.get<AuditStoreViewModel>("storeCode" to "S1001", "storeName" to "Kadıköy Merkez", "auditFormId" to 1)
        g.waitUntil("the history") { history.uiState.value.auditHistoryFlow != null }
        assertEquals(listOf(7001), g.firstPage(history.uiState.value.auditHistoryFlow!!).map { it.id })

        val vm = form<AuditViewModel>(1) { it.uiState.value.questions }
        val auditId = vm.uiState.value.auditId!!
        assertEquals(listOf(101, 102, 103, 104), vm.uiState.value.questions.map { it.id })
        answer(vm, 101 to 1, 102 to 0, 103 to 1001)
        g.waitUntil("three answers") { vm.uiState.value.enableSaveButton }
        assertFalse(vm.uiState.value.enableSendButton)
        answer(vm, 104 to "Raflar düzenli")
        g.waitUntil("all answers") { vm.uiState.value.enableSendButton }
        vm.submitAuditRequest()
        g.waitUntil("the confirmation") { vm.uiState.value.dialogType == AuditDialogType.SUBMIT_ANSWERS_ALERT }
        vm.onDialogPositiveClick()
        g.waitUntil("the submission") { vm.uiState.value.bottomModalState == AuditBottomModalState.SUBMIT_SUCCESSFULLY }
        assertEquals("completed", audit(auditId)["status"].asString)
        assertEquals(50.0, audit(auditId)["score"].asDouble, 0.01)

        val answers = g.get<AuditAnswersViewModel>("storeCode" to "S1001", "storeName" to "Kadıköy Merkez", "auditId" to auditId)
        g.waitUntil("the answers") { answers.uiState.value.answerList.isNotEmpty() }
        assertEquals(listOf("Evet"), answers.uiState.value.answerList.first().values.map { it.first })
        assertEquals("Mehmet Kaya", answers.uiState.value.detailList.map { it.body }.first { it == "Mehmet Kaya" })
    }

    @Test fun anAuditSentWithoutConnectionWaitsInThePendingQueue() {
        val vm = form<AuditViewModel>(1) { it.uiState.value.questions }
        val auditId = vm.uiState.value.auditId!!
        answer(vm, 101 to 1, 102 to 1, 103 to 1002, 104 to "Not")
        g.waitUntil("all answers") { vm.uiState.value.enableSendButton }
        g.online(false)
        vm.submitAuditRequest()
        g.waitUntil("the offline alert") { vm.uiState.value.dialogType == AuditDialogType.NO_CONNECTION_ALERT }
        assertTrue(runBlocking { g.get<AuditRepository>().hasSavedAudit(auditId).first() })
        assertEquals("ongoing", audit(auditId)["status"].asString)
    }

    @Test fun ohsAuditTakesAPhotoAndTheYesNoAnswersByTab() {
        val list = g.get<IsgListViewModel>("type" to "2")
        g.waitUntil("the OHS store list") { list.uiState.value.storeAuditFlow != null }
        val vm = form<IsgAuditViewModel>(2) { it.uiState.value.questions }
        assertEquals(listOf(201, 202, 203), vm.uiState.value.questions.map { it.id })
        val photo = File(g.ctx.cacheDir, "yangin.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        vm.addPhotoRequest(201)
        vm.onTriggerEvent(IsgAuditViewEvent.AddSelectedGalleryImage(photo.path))
        vm.submitAnswer(202, 1)
        vm.submitAnswer(203, 0)
        g.waitUntil("the answers") { vm.uiState.value.questions.all { it.isAnswered == true || !it.imagePathList.isNullOrEmpty() } }
        vm.submitAudit()
        g.waitUntil("the submission") { vm.uiState.value.bottomModalState == AuditBottomModalState.SUBMIT_SUCCESSFULLY }
        assertEquals(50.0, audit(vm.uiState.value.auditId!!)["score"].asDouble, 0.01)
    }

    @Test fun btsAuditListsTheStoresOfItsFormAndSubmitsTheMaintenanceForm() {
        val list = g.get<BtsAuditListScreenViewModel>("type" to "5", "formTitle" to "Bakım")
        g.waitUntil("the BTS list") { list.uiState.value.storeAuditFlow != null }
        assertEquals(3, g.firstPage(list.uiState.value.storeAuditFlow!!).size)
        val vm = form<IsgAuditViewModel>(5) { it.uiState.value.questions }
        // The form lists its questions by tab (category), then by order.
        assertEquals(listOf(502, 501), vm.uiState.value.questions.map { it.id })
        vm.submitAnswer(501, 1)
        vm.submitAnswer(502, "01.12.2026")
        g.waitUntil("the answers") { vm.uiState.value.questions.all { it.isAnswered == true } }
        vm.submitAudit()
        g.waitUntil("the submission") { vm.uiState.value.bottomModalState == AuditBottomModalState.SUBMIT_SUCCESSFULLY }
        assertEquals(100.0, audit(vm.uiState.value.auditId!!)["score"].asDouble, 0.01)
    }

    @Test fun catomStoreAuditAsksForConfirmationThenSubmits() {
        val list = g.get<CatomListViewModel>("type" to "8", "formTitle" to "Mağaza Denetimi")
        g.waitUntil("the ÇATOM list") { list.uiState.value.storeAuditFlow != null }
        val vm = form<CatomAuditViewModel>(8) { it.uiState.value.questions }
        assertEquals(listOf(801, 802), vm.uiState.value.questions.map { it.id })
        vm.submitAnswer(801, 0)
        vm.submitAnswer(802, "4")
        g.waitUntil("the answers") { vm.uiState.value.enableSendButton }
        vm.submitAuditRequest()
        g.waitUntil("the confirmation") { vm.uiState.value.dialogType == AuditDialogType.SUBMIT_ANSWERS_ALERT }
        vm.submitAudit()
        g.waitUntil("the submission") { vm.uiState.value.bottomModalState == AuditBottomModalState.SUBMIT_SUCCESSFULLY }
        assertEquals(0.0, audit(vm.uiState.value.auditId!!)["score"].asDouble, 0.01)
    }

    @Test fun catomOhsOffersTheWarehouseAuditAndItsFormLoads() {
        val main = g.get<CatomIsgAuditViewModel>()
        g.waitUntil("the start cards") { main.uiState.value.auditStartScreens.isNotEmpty() }
        assertEquals(listOf(CatomIsgAuditStartScreens.AUDIT_START_WAREHOUSE), main.uiState.value.auditStartScreens)
        val vm = form<CatomAuditViewModel>(9) { it.uiState.value.questions }
        assertEquals(listOf(901), vm.uiState.value.questions.map { it.id })
    }
}
