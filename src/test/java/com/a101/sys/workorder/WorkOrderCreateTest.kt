package com.a101.sys.workorder

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.test.hasContentDescriptionExactly
import androidx.compose.ui.test.performClick
import com.a101.sys.A101SosApp
import com.a101.sys.AppComponent
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderInvocations
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderModalType
import com.a101.sys.domain.datastate.addworkorder.AddWorkQuestionType
import com.a101.sys.domain.datastate.addworkorder.QuestionType
import com.a101.sys.domain.datastate.visitation.VisitPlanType
import com.a101.sys.domain.datastate.visitation.create.VisitationDialogState
import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.domain.usecase.user.SorumluKisi
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewEvent
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.a101.sys.features.navigation.nested.workorder.landing.bottomSheets.BottomSheetAddType
import com.a101.sys.features.screen.visitation.calendar.VisitationCalendarViewModel
import com.a101.sys.features.screen.dashboard.DashboardViewModel
import com.a101.sys.features.screen.workorders.addworkorder.AddWorkOrderViewModel
import com.a101.sys.features.screen.workorders.pages.addworkorder.AddWorkOrderViewEvent
import com.a101.sys.features.screen.visitation.create.VisitationCreateViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale

/** A new work order with a question photo; the visit-plan calendar, a new plan and the rules of its times (Zeynep, u3, who may create both). */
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

    @Test fun aWorkOrderForTwoChosenStoresGoesToEachStoreOnce() {
        // the regional managers' work orders go to their stores (Mehmet, u2: S1001–S1003)
        app.server.state["workOrderArea"].asJsonObject["responsibleRoles"].asJsonObject["r3"].asJsonArray[1].asJsonObject.addProperty("sendType", 3)
        app.signIn(ZEYNEP, "9012")
        app.waitUntil("the dashboard's cards") { !app.vm<DashboardViewModel>().uiState.value.isLoading }
        app.tap("İş Emirleri")
        app.waitUntil("the add button") { app.compose.onAllNodes(hasContentDescriptionExactly("Add")).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onAllNodes(hasContentDescriptionExactly("Add"))[0].performClick()
        app.waitFor(app.text(R.string.add_work_order_title))
        val vm = app.vm<FreestyleViewModel>()
        app.waitUntil("the responsible roles") { vm.uiState.value.roles?.size == 2 }
        vm.onTriggerEvent(FreestyleViewEvent.OnRoleSelected(Role.BS))
        vm.onTriggerEvent(FreestyleViewEvent.SetTitle("Kasa sayımı"))
        vm.onTriggerEvent(FreestyleViewEvent.SetStartDate(LocalDate.of(2027, 1, 4)))
        vm.onTriggerEvent(FreestyleViewEvent.SetEndDate(LocalDate.of(2027, 1, 8)))
        // the stores' sheet: two of Mehmet's three stores, then its Send
        app.scrollTo(app.text(R.string.add_work_order_responsible_person_or_store_text))
        app.tapBelow(app.text(R.string.add_work_order_responsible_person_or_store_text))
        app.tap("S1002 - Üsküdar Çarşı")
        app.tap("S1003 - Ataşehir Bulvar")
        app.tap(app.text(R.string.send))
        app.waitUntil("the chosen stores") { vm.uiState.value.bottomSheetType == BottomSheetAddType.NONE }
        assertEquals(listOf("Üsküdar Çarşı", "Ataşehir Bulvar"), vm.uiState.value.magazaIsimleri)
        vm.onTriggerEvent(FreestyleViewEvent.Save)
        app.waitUntil("the saved work order") { vm.uiState.value.bottomSheetType == BottomSheetAddType.SUCCESS }
        val created = app.server.state["workOrderArea"].asJsonObject["orders"].asJsonArray.last().asJsonObject
        assertEquals(listOf("u2" to "S1002", "u2" to "S1003"),
            created["assignments"].asJsonArray.map { it.asJsonObject.let { a -> a["userId"].asString to a["storeCode"].asString } })
    }

    /** The independent work order of the older add form, its view model made by the app's component (no screen opens it):
     *  the question type field opens the question types, the picked type completes the form, the question goes with the order, and the saved message, offline the error, follow. */
    @Test fun anIndependentWorkOrderIsSentWithItsQuestionAndItsResultIsShown() {
        app.signIn(ZEYNEP, "9012")
        val vm = AppComponent.viewModel(AddWorkOrderViewModel::class.java)
        val on = { i: AddWorkOrderInvocations -> vm.onTriggerEvent(AddWorkOrderViewEvent.OnAddWorkOrderInvocations(i)) }
        app.waitUntil("the responsible titles") { vm.uiState.value.independentPageData.responsibleTitles?.isNotEmpty() == true }
        on(AddWorkOrderInvocations.OnTitleValueChanged("Raf kontrolü"))
        on(AddWorkOrderInvocations.IndependentOnStartDate("04.01.2027"))
        on(AddWorkOrderInvocations.IndependentOnEndDate("08.01.2027"))
        vm.onTriggerEvent(AddWorkOrderViewEvent.OnValuePicked(AddWorkQuestionType.RESPONSIBLE_TITLE_MODAL, 1, Role.MS.type.toString()))
        vm.onSelectPerson(SorumluKisi("u1", "Ayşe", "Yılmaz"))
        vm.onPeopleSaveClicked()
        on(AddWorkOrderInvocations.IndependentAddNewQuestion)
        app.waitUntil("the question") { vm.uiState.value.addIndependentPageData?.size == 1 }
        val id = vm.uiState.value.addIndependentPageData!![0].id
        on(AddWorkOrderInvocations.IndependentQuestionTextChange("Raflar dolu mu?", id))
        on(AddWorkOrderInvocations.IndependentQuestionType(id))
        val types = vm.uiState.value.addWorkOrderModalType as AddWorkOrderModalType.SelectableModal
        assertEquals(AddWorkQuestionType.QUESTION_TYPE_MODAL to id, types.addWorkQuestionType to types.questionId)
        vm.onTriggerEvent(AddWorkOrderViewEvent.OnValuePicked(types.addWorkQuestionType, types.questionId,
            types.modalListItem.first { it.title == QuestionType.Metin.title }.id))
        assertEquals(true, vm.uiState.value.isButtonEnabled)
        on(AddWorkOrderInvocations.OnSendWorkOrder)
        app.waitUntil("the saved message") { (vm.uiState.value.addWorkOrderModalType as? AddWorkOrderModalType.ShowMessageModal)?.navigateToScreen == true }
        val question = app.server.state["workOrderArea"].asJsonObject["orders"].asJsonArray.last().asJsonObject["questions"].asJsonArray.single().asJsonObject
        assertEquals("Raflar dolu mu?" to QuestionType.Metin.id.toInt(), question["title"].asString to question["type"].asInt)
        app.server.stop()
        on(AddWorkOrderInvocations.OnSendWorkOrder)
        app.waitUntil("the error message") { (vm.uiState.value.addWorkOrderModalType as? AddWorkOrderModalType.ShowMessageModal)?.title == "Hata oluştu." }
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

    // the create form's time fields and Save lie below the default screen's 470 dp
    @Config(qualifiers = "w360dp-h800dp")
    @Test fun theVisitCalendarShowsThePlansAndANewPlanIsSaved() {
        val calendar = openVisitPlans()
        // a tab for each month that has plans, December's first
        app.waitFor("01.2027")
        app.waitFor("S1002 - Üsküdar Çarşı", substring = true)
        app.waitFor("S1003 - Ataşehir Bulvar", substring = true)
        app.tap("01.2027")
        app.waitFor("S1001 - Kadıköy Merkez", substring = true)
        assertEquals(listOf("2026-12", "2027-01"), calendar.uiState.value.months.map { it.id })

        // the form's fields: each drop-down opens its sheet, the date and times their pickers; Save, then the sheet's OK
        openCreate()
        app.tapBelow(app.text(R.string.visitation_plan_create_store_title))
        app.tap("S1003 - Ataşehir Bulvar")
        app.tapBelow(app.text(R.string.visitation_plan_create_visit_type_title))
        app.tap(VisitPlanType.VISITPLAN.displayName)
        app.tapBelow(app.text(R.string.visitation_plan_create_form_title))
        app.tap("Bölge Ziyaret Formu")
        val date = LocalDate.now().plusDays(2)
        app.tapBelow(app.text(R.string.select_date_title))
        pick<DatePickerDialog> { it.updateDate(date.year, date.monthValue - 1, date.dayOfMonth) }
        app.tapBelow(app.text(R.string.select_start_time_title))
        pick<TimePickerDialog> { it.updateTime(10, 0) }
        app.tapBelow(app.text(R.string.select_end_time_title))
        pick<TimePickerDialog> { it.updateTime(11, 30) }
        listOf(day(date), "10:00", "11:30").forEach { app.waitFor(it) }
        app.tap(app.text(R.string.button_save))
        app.tap(app.text(R.string.button_ok))
        app.waitUntil("back on the calendar") { app.route() == "visitation_calendar" }
        val plans = app.server.state["workOrderArea"].asJsonObject["visitPlans"].asJsonArray
        assertEquals(4, plans.size())
        val plan = plans.last().asJsonObject
        // (the app sends the plan as a work order of its store and times; its type and form go nowhere)
        assertEquals(listOf("S1003", at(date, 10, 0), at(date, 11, 30), "u3"),
            listOf("storeCode", "startDate", "endDate", "creatorUserId").map { plan[it].asString })
        // the calendar shows the new plan on its day
        app.tap("%02d.%d".format(date.monthValue, date.year))
        app.waitFor(SimpleDateFormat("dd MMMM EEEE", Locale.forLanguageTag("TR")).format(java.sql.Date.valueOf(date)))
        app.waitFor("10:00 - 11:30")
    }

    /** The instant of [h]:[m] on [d] here (ISO), as the server keeps a plan's times. */
    private fun at(d: LocalDate, h: Int, m: Int) = d.atTime(h, m).atZone(java.time.ZoneId.systemDefault()).toInstant().toString()

    /** Sets the picker dialog shown (of type [T]) and taps its OK. */
    private inline fun <reified T : AlertDialog> pick(set: (T) -> Unit) {
        app.waitUntil("the picker") { (ShadowDialog.getLatestDialog() as? T)?.isShowing == true }
        val picker = ShadowDialog.getLatestDialog() as T
        set(picker)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()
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
