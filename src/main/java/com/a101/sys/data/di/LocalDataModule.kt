/*
 * Exposes the app's local database, SosDatabase, and each of its DAOs to Hilt. provideSosDatabase
 * gets the database from SosDatabase.getDatabase with the application context. Each DAO provider
 * takes that database and returns one accessor from it. Because the database is a singleton, every
 * DAO comes from the same database instance. The order of the providers in the file does not
 * matter, because Hilt resolves the database before any DAO that needs it.
 */
package com.a101.sys.data.di

import android.content.Context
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
import com.a101.sys.data.local.database.SosDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LocalDataModule {
    @Singleton
    @Provides
    fun providePendingTasksDao(appDatabase: SosDatabase): PendingTaskDao {
        return appDatabase.pendingTasksDao()
    }

    @Singleton
    @Provides
    fun provideProductDao(appDatabase: SosDatabase): ProductDao {
        return appDatabase.productDao()
    }

    @Singleton
    @Provides
    fun provideBarcodeDao(appDatabase: SosDatabase): BarcodeDao {
        return appDatabase.barcodeDao()
    }

    @Singleton
    @Provides
    fun provideLabeledProductDao(appDatabase: SosDatabase): LabeledProductDao {
        return appDatabase.labeledProductDao()
    }

    @Singleton
    @Provides
    fun provideLogLabelCheckDao(appDatabase: SosDatabase): LogLabelCheckDao {
        return appDatabase.logLabelCheckDao()
    }

    @Singleton
    @Provides
    fun provideOfflineOtpDao(appDatabase: SosDatabase): OfflineOtpDao {
        // OfflineModule's local data source wraps this DAO.
        return appDatabase.offlineOtpDao()
    }

    @Singleton
    @Provides
    fun provideWorkOrderDao(appDatabase: SosDatabase): WorkOrderDao {
        return appDatabase.workOrderDao()
    }

    @Singleton
    @Provides
    fun provideSosDatabase(
        @ApplicationContext context: Context
    ): SosDatabase {
        // @Singleton caches whatever getDatabase returns the first time, so later DAO requests
        // never reopen the database.
        return SosDatabase.getDatabase(context)
    }

    @Singleton
    @Provides
    fun provideAuthRoleModelDao(appDatabase: SosDatabase): AuthRoleModelDao {
        return appDatabase.authRoleModelDao()
    }

    @Singleton
    @Provides
    fun provideAuditDao(appDatabase: SosDatabase): AuditDao {
        return appDatabase.auditDao()
    }

    @Singleton
    @Provides
    fun provideAsdosLiveInventoryDao(appDatabase: SosDatabase): AsdosLiveInventoryDao {
        // The DAO providers are @Singleton too, so each accessor is called once and every consumer
        // shares the same DAO object.
        return appDatabase.asdosLiveInventoryDao()
    }

    @Singleton
    @Provides
    fun provideBsTrackingDao(appDatabase: SosDatabase): BSTrackingDao {
        return appDatabase.bsTrackingsDao()
    }

    @Singleton
    @Provides
    fun provideAcceptGoodDao(appDatabase: SosDatabase): AcceptGoodDao {
        return appDatabase.acceptGoodDao()
    }
}
