package com.a101.sys.workorder

import androidx.compose.ui.test.hasContentDescriptionExactly
import androidx.compose.ui.test.performClick
import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.domain.datastate.addworkorder.QuestionType
import com.a101.sys.domain.datastate.visitation.VisitPlanType
import com.a101.sys.domain.datastate.visitation.create.VisitationCreateModalState
import com.a101.sys.domain.datastate.visitation.create.VisitationDialogState
import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.domain.usecase.user.SorumluKisi
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewEvent
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.a101.sys.features.navigation.nested.workorder.landing.bottomSheets.BottomSheetAddType
import com.a101.sys.features.screen.visitation.calendar.VisitationCalendarViewModel
import com.a101.sys.features.screen.dashboard.DashboardViewModel
import com.a101.sys.features.screen.visitation.create.VisitationCreateViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.time.LocalDate

/** J49 a new work order with a question photo; J50 the visit-plan calendar, a new plan and the rules of its times (Zeynep, u3, who may create both). */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class WorkOrderCreateTest {
    @get:Rule val app = AppRun()

    /** u3, the seed user with every screen and the create functions (work orders, visit plans) */
    private val ZEYNEP = "05337778899"

    private fun day(d: LocalDate) = "%02d.%02d.%d".format(d.dayOfMonth, d.monthValue, d.year)

    @Test fun aFreestyleWorkOrderWithAQuestionPhotoIsCreatedForAPerson() {
        app.allowCamera()
        app.signIn(ZEYNEP, "9012")
        app.waitUntil("the dashboard's cards") { !app.vm<DashboardViewModel>().uiState.value.isLoading }
        app.tap("İş Emirleri")
        app.waitUntil("the add button") { app.compose.onAllNodes(hasContentDescriptionExactly("Add")).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onAllNodes(hasContentDescriptionExactly("Add"))[0].performClick()
        app.waitFor(app.text(R.string.add_work_order_title))
        val vm = app.vm<FreestyleViewModel>()
        app.waitUntil("the responsible roles") { vm.uiState.value.roles?.size == 2 }
        vm.onTriggerEvent(FreestyleViewEvent.OnRoleSelected(Role.MS))
        vm.onTriggerEvent(FreestyleViewEvent.SetTitle("Vitrin düzenleme"))
        vm.onTriggerEvent(FreestyleViewEvent.SetStartDate(LocalDate.of(2027, 1, 4)))
        vm.onTriggerEvent(FreestyleViewEvent.SetEndDate(LocalDate.of(2027, 1, 8)))
        vm.onTriggerEvent(FreestyleViewEvent.AddQuestion)
        vm.onTriggerEvent(FreestyleViewEvent.UpdateQuestionText(0, "Vitrin yenilendi mi?"))
        vm.onTriggerEvent(FreestyleViewEvent.OnQuestionTypeSelected(0, QuestionType.Metin))
        // the question's photo from the camera: the capture callback hands the file over, the camera screen returns it
        app.tap(app.text(R.string.camera_component_title))
        app.tap(app.text(R.string.select_photo_modal_camera_text))
        app.waitUntil("the camera") { app.route() == "camera/{questionIndex}" }
        val photo = File(app.activity().cacheDir, "vitrin.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        app.callback("CameraScreenYigitKt", photo)
        app.compose.mainClock.advanceTimeBy(200) // the camera screen waits 100 ms before it goes back
        app.waitUntil("the photo on the question") { vm.uiState.value.questions.firstOrNull()?.image?.lastPathSegment == "vitrin.jpg" }
        assertEquals(false, vm.uiState.value.isButtonEnabled) // nobody chosen yet
        vm.onTriggerEvent(FreestyleViewEvent.UpdateSelectedSorumluKisiler(setOf(SorumluKisi("u1", "Ayşe", "Yılmaz"))))
        assertEquals(true, vm.uiState.value.isButtonEnabled)
        vm.onTriggerEvent(FreestyleViewEvent.Save)
        app.waitUntil("the saved work order") { vm.uiState.value.bottomSheetType == BottomSheetAddType.SUCCESS }
        val created = app.server.state["workOrderArea"].asJsonObject["orders"].asJsonArray.last().asJsonObject
        assertEquals("Vitrin düzenleme", created["title"].asString)
        val question = created["questions"].asJsonArray[0].asJsonObject
        assertEquals("Vitrin yenilendi mi?", question["title"].asString)
        assertEquals("media/vitrin.jpg", question["image"].asJsonObject["original"].asString)
        assertEquals("u1", created["assignments"].asJsonArray[0].asJsonObject["userId"].asString)
    }

    /** Zeynep's visit-plan calendar from her tile, and the create screen from its add button. */
    private fun openVisitPlans(): VisitationCalendarViewModel {
        app.signIn(ZEYNEP, "9012")
        app.waitUntil("the dashboard's cards") { !app.vm<DashboardViewModel>().uiState.value.isLoading }
        app.tap("Ziyaret Planı")
        app.waitUntil("the calendar") { app.route() == "visitation_calendar" }
        return app.vm()
    }

    private fun openCreate(): VisitationCreateViewModel {
        // the top bar's add button (right of the filter; the back button is at the left)
        app.waitUntil("the add button") { app.vm<VisitationCalendarViewModel>().uiState.value.isCreateVisitationVisible }
        app.idle()
        val icons = app.compose.onAllNodes(hasContentDescriptionExactly(""))
        icons[icons.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.top < 80 }.maxBy { it.value.boundsInRoot.left }.index].performClick()
        app.waitUntil("the create screen") { app.route() == "visitation_create" }
        return app.vm()
    }

    @Test fun theVisitCalendarShowsThePlansAndANewPlanIsSaved() {
        val calendar = openVisitPlans()
        // a tab for each month that has plans, December's first
        app.waitFor("01.2027")
        app.waitFor("S1002 - Üsküdar Çarşı", substring = true)
        app.waitFor("S1003 - Ataşehir Bulvar", substring = true)
        app.tap("01.2027")
        app.waitFor("S1001 - Kadıköy Merkez", substring = true)
        assertEquals(listOf("2026-12", "2027-01"), calendar.uiState.value.months.map { it.id })

        val create = openCreate()
        app.waitUntil("the forms and stores") { create.uiState.value.formTypes.isNotEmpty() && create.uiState.value.storesByRegionalManager.isNotEmpty() }
        create.onDateSelect(day(LocalDate.now().plusDays(2)))
        create.onStartTimeSelect("10:00")
        create.onEndTimeSelect("11:30")
        val (manager, stores) = create.uiState.value.storesByRegionalManager.entries.first().toPair()
        create.onStoreSelect(manager to listOf(stores.first { it.storeCode == "S1003" }))
        create.onVisitPlanTypeSelect(VisitPlanType.VISITPLAN)
        create.onFormSelect("f2")
        assertEquals(true, create.uiState.value.isSaveButtonEnabled)
        create.onSaveClick()
        app.waitUntil("the saved plan") { create.uiState.value.modalState == VisitationCreateModalState.SAVED_SUCCESSFULLY }
        val plans = app.server.state["workOrderArea"].asJsonObject["visitPlans"].asJsonArray
        assertEquals("S1003", plans.last().asJsonObject["storeCode"].asString)
        assertEquals(4, plans.size())
    }

    @Test fun visitPlanTimesFollowTheDateAndEachOther() {
        openVisitPlans()
        val create = openCreate()
        create.onDateSelect(day(LocalDate.now().minusDays(1)))
        create.onStartTimeSelect("10:00") // a start in the past is refused
        assertEquals(VisitationDialogState.ERROR, create.uiState.value.dialogState)
        assertEquals("Başlangıç saati ileri bir saat seçilmeli.", create.uiState.value.dialogMessage)
        assertNull(create.uiState.value.startTime)
        create.dismissDialog()
        create.onEndTimeSelect("11:00") // no start yet
        assertEquals("Bitiş saati seçmeden önce başlangıç saati belirlenmeli.", create.uiState.value.dialogMessage)
        create.dismissDialog()

        create.onDateSelect(day(LocalDate.now().plusDays(3)))
        create.onStartTimeSelect("10:00")
        assertEquals(true, create.uiState.value.isEndTimeEnabled)
        create.onEndTimeSelect("10:00") // an end equal to the start is refused
        assertEquals("Bitiş saati başlangıç saatinden geride olamaz.", create.uiState.value.dialogMessage)
        assertNull(create.uiState.value.endTime)
        create.dismissDialog()
        create.onEndTimeSelect("10:30")
        assertEquals("10:30", create.uiState.value.endTime)
        assertEquals(false, create.uiState.value.isSaveButtonEnabled) // no store, type or form yet

        create.onDateSelect(day(LocalDate.now().plusDays(4))) // a new date clears both times
        assertNull(create.uiState.value.startTime)
        assertNull(create.uiState.value.endTime)
        assertEquals(false, create.uiState.value.isEndTimeEnabled)
    }
}
