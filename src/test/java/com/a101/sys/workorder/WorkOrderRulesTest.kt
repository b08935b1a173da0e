package com.a101.sys.workorder

import com.a101.sys.A101SosApp
import com.a101.sys.domain.datastate.visitation.create.VisitationDialogState
import com.a101.sys.domain.datastate.workorders.WorkOrdersPageType
import com.a101.sys.features.screen.visitation.create.VisitationCreateViewModel
import com.a101.sys.features.screen.workorders.WorkOrdersViewModel
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules J46 and J50 rest on: when the inbox counts as empty, and how a visit plan's times are checked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class WorkOrderRulesTest {
    private val g = WorkOrderGraph()

    @After fun close() = g.close()

    private fun day(d: LocalDate) = "%02d.%02d.%d".format(d.dayOfMonth, d.monthValue, d.year)

    @Test fun visitPlanTimesFollowTheDateAndEachOther() {
        g.signIn()
        val create = g.get<VisitationCreateViewModel>()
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
        assertEquals("10:00", create.uiState.value.startTime)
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

    @Test fun theInboxIsEmptyOnlyWhenBothSectionsAreEmpty() {
        g.signIn()
        val inbox = g.get<WorkOrdersViewModel>()
        inbox.prepareEmptyState(0, 3)
        assertEquals(WorkOrdersPageType.WORK_ORDER_PAGE, inbox.uiState.value.workOrdersPageType)
        assertEquals(false, inbox.uiState.value.isEmptyPage)
        inbox.prepareEmptyState(0, 0)
        assertEquals(WorkOrdersPageType.EMPTY_PAGE, inbox.uiState.value.workOrdersPageType)
        assertEquals(true, inbox.uiState.value.isEmptyPage)
        inbox.prepareEmptyState(null, 5) // a missing count keeps the page type, the counts are stored
        assertEquals(WorkOrdersPageType.EMPTY_PAGE, inbox.uiState.value.workOrdersPageType)
        assertNull(inbox.uiState.value.appointedPageDataTotalCount)
        assertEquals(5, inbox.uiState.value.appointedToMePageDataTotalCount)
    }
}
