package com.a101.sys.home

import com.a101.sys.A101SosApp
import com.a101.sys.data.local.dao.PendingTaskDao
import com.a101.sys.data.local.entity.pendingtask.PendingTaskEntity
import com.a101.sys.domain.datastate.dashboard.DashboardModalState
import com.a101.sys.domain.usecase.offline.PendingTaskType
import com.a101.sys.features.screen.dashboard.DashBoardViewEvent
import com.a101.sys.features.screen.dashboard.DashboardViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J7: the home badge counts the offline queue; sending shows the result sheet and keeps what could not be sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class PendingTasksTest {
    private val g = HomeGraph()

    @After fun close() = g.close()

    @Test fun queuedTaskIsCountedAndStaysQueuedWhenItCannotBeSent() {
        g.signIn("05324445566", "5678")
        // An audit task whose saved answers are gone: the send fails for it.
        runBlocking { g.get<PendingTaskDao>().addPendingTask(PendingTaskEntity(type = PendingTaskType.AUDIT.ordinal, params = "{}")) }
        val vm = g.get<DashboardViewModel>()
        vm.refresh()
        g.waitUntil("the badge") { vm.uiState.value.pendingTaskCount == 1 }

        val events = g.events(vm)
        vm.sendPendingTasks()
        g.waitUntil("the result sheet") { DashBoardViewEvent.ShowModal in events }
        assertFalse(vm.uiState.value.isLoading)
        assertEquals(DashboardModalState.PENDING_TASK_SEND_FAIL, vm.uiState.value.dashboardModalState)
        g.waitUntil("the badge after sending") { vm.uiState.value.pendingTaskCount == 1 }
    }

    @Test fun emptyQueueSendsNothingAndShowsTheSuccessSheet() {
        g.signIn("05324445566", "5678")
        val vm = g.get<DashboardViewModel>()
        val events = g.events(vm)
        vm.sendPendingTasks()
        g.waitUntil("the result sheet") { DashBoardViewEvent.ShowModal in events }
        assertEquals(DashboardModalState.PENDING_TASK_SEND_SUCCESS, vm.uiState.value.dashboardModalState)
        assertEquals(0, vm.uiState.value.pendingTaskCount)
    }
}
