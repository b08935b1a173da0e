/*
 * Wires the case report chain for Hilt. Retrofit builds the CaseReportService, the service feeds
 * CaseReportRemoteDataSourceImpl, and that source feeds CaseReportRepositoryImpl, which is exposed
 * only as the CaseReportRepository interface. Each link is a singleton, so callers share one
 * repository over one service proxy.
 */
package com.a101.sys.data.di

import com.a101.sys.data.remote.api.CaseReportService
import com.a101.sys.data.remote.source.CaseReportRemoteDataSource
import com.a101.sys.data.remote.source.impl.CaseReportRemoteDataSourceImpl
import com.a101.sys.data.repository.CaseReportRepositoryImpl
import com.a101.sys.domain.repository.CaseReportRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class CaseReportModule {
    @Provides
    @Singleton
    fun provideCaseReportService(retrofit: Retrofit): CaseReportService {
        // Retrofit.create returns a proxy that turns each annotated interface method into an HTTP
        // call on the shared Retrofit configuration.
        return retrofit.create(CaseReportService::class.java)
    }

    @Provides
    @Singleton
    fun provideCaseReportRemoteDataSource(caseReportService: CaseReportService): CaseReportRemoteDataSource {
        return CaseReportRemoteDataSourceImpl(caseReportService)
    }

    @Provides
    @Singleton
    fun provideCaseReportRepository(caseReportRemoteDataSource: CaseReportRemoteDataSource): CaseReportRepository {
        return CaseReportRepositoryImpl(caseReportRemoteDataSource)
    }
}
