/*
 * Runs the Room DAOs of SosDatabase against an in-memory database under Robolectric. It covers the
 * pending-task round trip, offline OTP lookup and delete, and a work-order store linked to a
 * pending task by that task's generated id.
 */
package com.a101.sys.data

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.a101.sys.data.local.database.SosDatabase
import com.a101.sys.data.local.entity.offlineotp.OfflineOtpEntity
import com.a101.sys.data.local.entity.pendingtask.PendingTaskEntity
import com.a101.sys.data.local.entity.product.ProductEntity
import com.a101.sys.data.local.entity.workorder.WorkOrderAnswerEntity
import com.a101.sys.data.local.entity.workorder.WorkOrderStoreEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class RoomDaoTest {
    /**
     * JUnit builds a new test instance for every test, so each test starts with an empty in-memory
     * database.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), SosDatabase::class.java).build()

    @Test fun pendingTaskRoundTrip() = runBlocking {
        val dao = db.pendingTasksDao()
        // addPendingTask returns the new row id; a value above zero shows that the id was
        // generated.
        val id = dao.addPendingTask(PendingTaskEntity(type = 1, params = "x"))
        assertTrue(id > 0)
        // The entity is compared by value, including the generated id converted to Int.
        assertEquals(listOf(PendingTaskEntity(id.toInt(), 1, "x")), dao.getTasks())
        dao.deleteTask(id.toInt())
        assertTrue(dao.getTasks().isEmpty())
        Unit
    }

    @Test fun offlineOtpRoundTrip() = runBlocking {
        withContext(Dispatchers.IO) {
            val dao = db.offlineOtpDao()
            dao.insertOtp(OfflineOtpEntity(date = "d", mobile_phone_number = "0532", registration_number = "r", otp_codes = "[]"))
            val e = dao.getOtp("0532")
            assertEquals("r", e.registration_number)
            // A phone number with no row gives null rather than throwing.
            assertNull(dao.getOtp("0999"))
            // deleteOtp takes no argument, and after it the row for "0532" is gone.
            dao.deleteOtp()
            assertNull(dao.getOtp("0532"))
        }
    }

    @Test fun workOrderPendingTask() = runBlocking {
        // The work-order store row refers to this generated task id, and getWorkOrderPendingTask
        // looks the store up by that id.
        val taskId = db.pendingTasksDao().addPendingTask(PendingTaskEntity(type = 0, params = ""))
        val wo = db.workOrderDao()
        wo.insertWorkOrderStore(WorkOrderStoreEntity(7, "S1001", taskId, 1, "u1"))
        wo.insertWorkOrderAnswers(listOf(WorkOrderAnswerEntity(7, "q1", 0, "yes", null)))
        val p = wo.getWorkOrderPendingTask(taskId)
        assertEquals(7, p.workOrderStoreEntity.workOrderId)
        assertEquals("yes", wo.getWorkOrderAnswersById(7).single().answer)
        // The product insert only has to complete without throwing; nothing reads it back.
        db.productDao().insertProductList(listOf(ProductEntity("c", "n", "u", "S1001", "ct", "pt", "TRY", 100, "", "")))
        Unit
    }
}
