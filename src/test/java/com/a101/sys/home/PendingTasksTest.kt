package com.a101.sys.home

import androidx.lifecycle.Lifecycle
import com.a101.sys.A101SosApp
import com.a101.sys.AppComponent
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.data.di.LocalDataModule
import com.a101.sys.data.local.database.SosDatabase
import com.a101.sys.data.local.entity.pendingtask.PendingTaskEntity
import com.a101.sys.domain.usecase.offline.PendingTaskType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home's card counts the offline queue; sending shows the result sheet and keeps what could not be sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class PendingTasksTest {
    @get:Rule val app = AppRun()

    @Test fun aQueuedTaskIsCountedAndStaysQueuedWhenItCannotBeSent() {
        app.signIn()
        // an audit answered offline whose saved answers are gone: its send fails
        val dao = LocalDataModule.providePendingTasksDao(AppComponent.singleton<SosDatabase>("SosDatabase"))
        runBlocking { dao.addPendingTask(PendingTaskEntity(type = PendingTaskType.AUDIT.ordinal, params = "{}")) }
        // the app comes back to the foreground: the home counts the queue again
        app.scenario.moveToState(Lifecycle.State.CREATED)
        app.scenario.moveToState(Lifecycle.State.RESUMED)
        app.tap(app.text(R.string.dashboard_pending_tasks_title))
        app.waitFor(app.text(R.string.pending_tasks_dialog_title))
        app.tap(app.text(R.string.send_pending_task_btn_title))
        app.waitFor(app.text(R.string.pending_task_send_fail_title))
        assertEquals(1, runBlocking { dao.getTasks() }.size)
    }
}
