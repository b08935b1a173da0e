/*
 * Declares one Room database file, sos.db, with thirteen entity tables at schema version 2, and
 * hands out a single lazily built shared instance. Callers get it through getDatabase and then
 * reach the stored data through the DAO accessors. An upgrade from version 1 runs the hand-written
 * migration, which adds two columns to audit_answers. Any other version change that has no
 * registered migration falls back to dropping and recreating the tables.
 */
package com.a101.sys.data.local.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.a101.sys.data.local.dao.AcceptGoodDao
import com.a101.sys.data.local.dao.AsdosLiveInventoryDao
import com.a101.sys.data.local.dao.AuditDao
import com.a101.sys.data.local.dao.AuthRoleModelDao
import com.a101.sys.data.local.dao.BSTrackingDao
import com.a101.sys.data.local.dao.BarcodeDao
import com.a101.sys.data.local.dao.LabeledProductDao
import com.a101.sys.data.local.dao.LogLabelCheckDao
import com.a101.sys.data.local.dao.OfflineOtpDao
import com.a101.sys.data.local.dao.PendingTaskDao
import com.a101.sys.data.local.dao.ProductDao
import com.a101.sys.data.local.dao.WorkOrderDao
import com.a101.sys.data.local.entity.acceptgood.AcceptGoodEntity
import com.a101.sys.data.local.entity.asdosliveinventory.AsdosLiveInventoryEntity
import com.a101.sys.data.local.entity.audit.AuditAnswersEntity
import com.a101.sys.data.local.entity.audit.AuditStoreEntity
import com.a101.sys.data.local.entity.authrolemodel.AuthRoleModelEntity
import com.a101.sys.data.local.entity.bstracking.BSTrackingEntity
import com.a101.sys.data.local.entity.offlineotp.OfflineOtpEntity
import com.a101.sys.data.local.entity.pendingtask.PendingTaskEntity
import com.a101.sys.data.local.entity.product.BarcodeEntity
import com.a101.sys.data.local.entity.product.LabelCheckLogEntity
import com.a101.sys.data.local.entity.product.ProductEntity
import com.a101.sys.data.local.entity.workorder.WorkOrderAnswerEntity
import com.a101.sys.data.local.entity.workorder.WorkOrderStoreEntity

/**
 * Raising version without adding a matching Migration makes Room wipe every table on upgrade,
 * because of the destructive fallback set in buildDatabase.
 */
@Database(
    entities = [
        OfflineOtpEntity::class,
        AuthRoleModelEntity::class,
        PendingTaskEntity::class,
        AcceptGoodEntity::class,
        ProductEntity::class,
        BSTrackingEntity::class,
        AsdosLiveInventoryEntity::class,
        BarcodeEntity::class,
        AuditAnswersEntity::class,
        AuditStoreEntity::class,
        LabelCheckLogEntity::class,
        WorkOrderAnswerEntity::class,
        WorkOrderStoreEntity::class
    ],
    version = 2
)
abstract class SosDatabase : RoomDatabase() {
    /**
     * Room generates the implementation of each accessor when the database class is compiled.
     */
    abstract fun offlineOtpDao(): OfflineOtpDao
    abstract fun authRoleModelDao(): AuthRoleModelDao
    abstract fun pendingTasksDao(): PendingTaskDao
    abstract fun acceptGoodDao(): AcceptGoodDao
    abstract fun productDao(): ProductDao
    abstract fun bsTrackingsDao(): BSTrackingDao
    abstract fun asdosLiveInventoryDao(): AsdosLiveInventoryDao
    abstract fun labeledProductDao(): LabeledProductDao
    abstract fun barcodeDao(): BarcodeDao
    abstract fun auditDao(): AuditDao
    abstract fun logLabelCheckDao(): LogLabelCheckDao
    abstract fun workOrderDao(): WorkOrderDao


    companion object {
        /**
         * Upgrades an existing version 1 file in place so that stored rows survive. Both columns
         * are added as nullable, so old rows get NULL in code and category_id.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE audit_answers ADD COLUMN code TEXT")
                db.execSQL("ALTER TABLE audit_answers ADD COLUMN category_id INTEGER")
            }
        }

        /**
         * Volatile so that a thread reading instance outside the lock sees a fully published
         * database once another thread has set it.
         */
        @Volatile
        private var instance: SosDatabase? = null
        private fun buildDatabase(context: Context): SosDatabase {
            // Room applies MIGRATION_1_2 for a 1 to 2 upgrade. For any path it cannot build from
            // the registered migrations, it drops and recreates the tables instead of failing.
            return Room.databaseBuilder(context, SosDatabase::class.java, "sos.db")
                .fallbackToDestructiveMigration()
                .addMigrations(MIGRATION_1_2)
                .build()
        }

        /**
         * Double-checked locking: the first check skips the lock once the database is built. The
         * second check inside synchronized stops two threads that both saw null from building two
         * databases.
         */
        fun getDatabase(context: Context): SosDatabase {
            return instance ?: synchronized(this) {
                // Example: threads A and B both see null. A enters the lock and builds; B then
                // enters, finds instance set and returns that same object.
                instance ?: buildDatabase(context).also { instance = it }
            }
        }
    }
}
