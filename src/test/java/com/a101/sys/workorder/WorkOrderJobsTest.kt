package com.a101.sys.workorder

import com.a101.sys.A101SosApp
import com.a101.sys.data.model.workorder.WorkOrderStatus
import com.a101.sys.domain.datastate.addworkorder.QuestionType
import com.a101.sys.domain.datastate.visitation.VisitPlanType
import com.a101.sys.domain.datastate.visitation.create.VisitationCreateModalState
import com.a101.sys.domain.datastate.visitation.create.VisitationDialogState
import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.domain.usecase.user.SorumluKisi
import com.a101.sys.features.navigation.nested.workorder.AssignedByMeViewModel
import com.a101.sys.features.navigation.nested.workorder.AssignedToMeViewModel
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewEvent
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.a101.sys.features.navigation.nested.workorder.answers.AnsweredViewModel
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewModel
import com.a101.sys.features.navigation.nested.workorder.landing.bottomSheets.BottomSheetAddType
import com.a101.sys.features.screen.visitation.calendar.VisitationCalendarViewModel
import com.a101.sys.features.screen.visitation.create.VisitationCreateViewModel
import com.a101.sys.features.screen.workorderanswerdetail.WorkOrderAnswerDetailViewModel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J46 inbox and refuse, J47 answer, J48 review and revision, J49 create, J50 visit plans; against the stub server's seed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class WorkOrderJobsTest {
    private val g = WorkOrderGraph()

    @After fun close() = g.close()

    @Test fun inboxListsMyWorkOrdersAndRefusingOneReachesTheServer() {
        g.signIn("05321112233", "1234") // u1, store manager of S1001
        val toMe = g.get<AssignedToMeViewModel>()
        g.waitUntil("the work orders assigned to me") { toMe.uiState.value.workOrders.itemCount == 2 }
        val items = toMe.uiState.value.workOrders.itemSnapshotList.items
        assertEquals(listOf("Kasa bölümü temizlik kontrolü", "Soğuk zincir sıcaklık ölçümü"), items.map { it.name })
        assertEquals(listOf("Serbest", "Serbest"), items.map { it.type })
        assertEquals(1, items[1].completedCount)

        // Refusing asks for a reason first; the confirmed reason goes to the server and the list reloads.
        toMe.rejectWorkOrder(items[0])
        assertTrue(toMe.uiState.value.isPopupShowing || toMe.popupState.value)
        toMe.getWorkDetailForReject("Mağaza tadilatta")
        g.waitUntil("the refusal") { g.order("701")["assignments"].asJsonArray[0].asJsonObject["status"].asInt == WorkOrderStatus.REFUSED.ordinal }
        g.waitUntil("the reloaded list") { toMe.uiState.value.workOrders.itemSnapshotList.items.firstOrNull()?.refusedCount == 1 }
        assertEquals("Mağaza tadilatta", g.order("701")["assignments"].asJsonArray[0].asJsonObject["reasonOfReject"].asString)
    }

    @Test fun answeringAWorkOrderForAStoreSendsTheAnswers() {
        g.signIn("05321112233", "1234")
        val vm = g.get<WorkOrderDetailViewModel>("workOrderId" to "701")
        val routes = mutableListOf<String>()
        vm.viewModelScope.launch { vm.navChannel.receiveAsFlow().collect { routes += it } }
        g.waitUntil("the work order") { vm.uiState.value.workOrderDetail != null }
        assertEquals(listOf("Kadıköy Merkez"), vm.uiState.value.workOrderDetail!!.stores!!.map { it.storeName })
        vm.getWorkAnswers("S1001", false)
        g.waitUntil("the questions") { vm.uiState.value.selectedOrderAnswers?.size == 2 }
        assertEquals("Kasa bandı temiz mi?", vm.uiState.value.selectedOrderAnswers!![0].title)

        // One answer missing: the button stays off and the server refuses the incomplete answers.
        vm.onAnswerChanged("q701-1", "Evet, temiz")
        assertEquals(false, vm.uiState.value.isQuestionsAnswered)
        vm.answerWorkOrder()
        g.waitUntil("the refusal of the incomplete answers") { routes.contains("AnswerErrorPopup") }
        assertEquals("Eksik cevap", vm.uiState.value.friendlyMessage?.title)

        vm.onAnswerChanged("q701-2", "3")
        assertEquals(true, vm.uiState.value.isQuestionsAnswered)
        vm.answerWorkOrder()
        g.waitUntil("the success popup") { routes.contains("AnswerSuccessPopup") }
        assertEquals("Gönderildi", vm.uiState.value.friendlyMessage?.title)
        val saved = g.order("701")["assignments"].asJsonArray[0].asJsonObject
        assertEquals(WorkOrderStatus.ACCEPTED.ordinal, saved["status"].asInt)
        assertEquals("3", saved["values"].asJsonObject["q701-2"].asString)
    }

    @Test fun theCreatorReadsAnAnswerAndAsksForARevision() {
        g.signIn() // u2 created 702; Ayşe answered it for S1001
        val json = """{"workOrderId":"702","userId":"u1","storeId":"S1001","storeName":"Kadıköy Merkez","userName":"Ayşe Yılmaz"}"""
        val detail = g.get<WorkOrderAnswerDetailViewModel>("workOrderAnswerInitialData" to json)
        g.waitUntil("the answers") { detail.uiState.value.questions != null }
        assertEquals("S1001", detail.uiState.value.title)
        assertEquals(listOf("4.5", "Evet, hepsi uygun"), detail.uiState.value.questions!!.map { it.value })

        val answered = g.get<AnsweredViewModel>()
        val events = mutableListOf<Any>()
        answered.viewModelScope.launch { answered.uiEvent.collect { events += it } }
        answered.reviseWorkOrder(702)
        g.waitUntil("the revision") { events.isNotEmpty() }
        assertEquals(WorkOrderStatus.WAITING.ordinal, g.order("702")["assignments"].asJsonArray[0].asJsonObject["status"].asInt)
    }

    @Test fun aFreestyleWorkOrderIsCreatedForAPerson() {
        g.signIn()
        val vm = g.get<FreestyleViewModel>()
        g.waitUntil("the responsible roles") { vm.uiState.value.roles?.size == 2 }
        vm.onTriggerEvent(FreestyleViewEvent.OnRoleSelected(Role.MS))
        assertEquals("Mağaza Sorumlusu", vm.uiState.value.sorumluUnvanText)
        vm.onTriggerEvent(FreestyleViewEvent.SetTitle("Vitrin düzenleme"))
        vm.onTriggerEvent(FreestyleViewEvent.SetStartDate(LocalDate.of(2027, 1, 4)))
        vm.onTriggerEvent(FreestyleViewEvent.SetEndDate(LocalDate.of(2027, 1, 8)))
        vm.onTriggerEvent(FreestyleViewEvent.AddQuestion)
        vm.onTriggerEvent(FreestyleViewEvent.UpdateQuestionText(0, "Vitrin yenilendi mi?"))
        vm.onTriggerEvent(FreestyleViewEvent.OnQuestionTypeSelected(0, QuestionType.Metin))
        assertEquals(false, vm.uiState.value.isButtonEnabled) // nobody chosen yet
        vm.onTriggerEvent(FreestyleViewEvent.UpdateSelectedSorumluKisiler(setOf(SorumluKisi("u1", "Ayşe", "Yılmaz"))))
        assertEquals(true, vm.uiState.value.isButtonEnabled)
        vm.onTriggerEvent(FreestyleViewEvent.Save)
        g.waitUntil("the saved work order") { vm.uiState.value.bottomSheetType == BottomSheetAddType.SUCCESS }
        val created = g.server.state["workOrderArea"].asJsonObject["orders"].asJsonArray.last().asJsonObject
        assertEquals("Vitrin düzenleme", created["title"].asString)
        assertEquals("Vitrin yenilendi mi?", created["questions"].asJsonArray[0].asJsonObject["title"].asString)
        assertEquals("u1", created["assignments"].asJsonArray[0].asJsonObject["userId"].asString)
    }

    @Test fun theVisitCalendarShowsThePlansAndANewPlanIsSaved() {
        g.signIn()
        val calendar = g.get<VisitationCalendarViewModel>()
        calendar.refreshCalendar()
        // The use case loads the months with flatMapLatest: each month cancels the one before, so the last month shows.
        g.waitUntil("the last month") { calendar.uiState.value.monthlyVisitationSchedule.isNotEmpty() }
        assertEquals(listOf("2027-01"), calendar.uiState.value.months.map { it.id })
        assertEquals(listOf("Kadıköy Merkez"), calendar.uiState.value.monthlyVisitationSchedule["2027-01"]!!.map { it.store.name })
        g.waitUntil("the regional stores") { calendar.uiState.value.storesByRegionalManager.isNotEmpty() }

        val create = g.get<VisitationCreateViewModel>()
        g.waitUntil("the forms and stores") { create.uiState.value.formTypes.isNotEmpty() && create.uiState.value.storesByRegionalManager.isNotEmpty() }
        val date = LocalDate.now().plusDays(2)
        create.onDateSelect("%02d.%02d.%d".format(date.dayOfMonth, date.monthValue, date.year))
        create.onStartTimeSelect("10:00")
        create.onEndTimeSelect("09:00") // before the start: refused with a dialog
        assertEquals(VisitationDialogState.ERROR, create.uiState.value.dialogState)
        create.dismissDialog()
        create.onEndTimeSelect("11:30")
        val (manager, stores) = create.uiState.value.storesByRegionalManager.entries.first().toPair()
        create.onStoreSelect(manager to listOf(stores.first { it.storeCode == "S1003" }))
        create.onVisitPlanTypeSelect(VisitPlanType.VISITPLAN)
        create.onFormSelect("f2")
        assertEquals(true, create.uiState.value.isSaveButtonEnabled)
        create.onSaveClick()
        g.waitUntil("the saved plan") { create.uiState.value.modalState == VisitationCreateModalState.SAVED_SUCCESSFULLY }
        val plans = g.server.state["workOrderArea"].asJsonObject["visitPlans"].asJsonArray
        assertEquals("S1003", plans.last().asJsonObject["storeCode"].asString)
        assertEquals(4, plans.size())
    }
}
