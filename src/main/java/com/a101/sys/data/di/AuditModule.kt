/*
 * Provides the audit feature's service, data sources and repository, with the repository built
 * from a remote source over the Retrofit service and a local source over AuditDao.
 */
package com.a101.sys.data.di

import com.a101.sys.data.local.dao.AuditDao
import com.a101.sys.data.local.source.AuditLocalDataSource
import com.a101.sys.data.local.source.impl.AuditLocalDataSourceImpl
import com.a101.sys.data.remote.api.AuditService
import com.a101.sys.data.remote.source.AuditRemoteDataSource
import com.a101.sys.data.remote.source.impl.AuditRemoteDataSourceImpl
import com.a101.sys.data.repository.impl.AuditRepositoryImpl
import com.a101.sys.domain.repository.AuditRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class AuditModule {

    @Provides
    fun provideAuditLocalDataSource(
        auditDao: AuditDao,
    ): AuditLocalDataSource = AuditLocalDataSourceImpl(
        auditDao = auditDao
    )

    @Provides
    fun provideAuditRemoteDataSource(auditService: AuditService): AuditRemoteDataSource =
        AuditRemoteDataSourceImpl(auditService)

    /**
     * Although the module is installed in SingletonComponent, this provider is unscoped, so every
     * injection gets its own AuditRepositoryImpl with its own pair of sources.
     */
    @Provides
    fun provideAuditRepository(
        auditRemoteDataSource: AuditRemoteDataSource,
        auditLocalDataSource: AuditLocalDataSource
    ): AuditRepository = AuditRepositoryImpl(
        auditRemoteDataSource,
        auditLocalDataSource
    )

    /**
     * Creates the Retrofit proxy whose methods come from the annotations on AuditService.
     */
    @Provides
    fun provideAuditService(retrofit: Retrofit): AuditService = retrofit.create(AuditService::class.java)

}
