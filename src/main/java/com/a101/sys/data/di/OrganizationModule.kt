/*
 * Provides employee data access: EmployeeRemoteDataSourceImpl is built on StoreService, and
 * EmployeeRepositoryImpl is built on that source. Both are singletons. The module takes the
 * service from the graph and does not create it.
 */
package com.a101.sys.data.di

import com.a101.sys.data.remote.api.StoreService
import com.a101.sys.data.remote.source.EmployeeRemoteDataSource
import com.a101.sys.data.remote.source.impl.EmployeeRemoteDataSourceImpl
import com.a101.sys.data.repository.impl.EmployeeRepositoryImpl
import com.a101.sys.domain.repository.EmployeeRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class OrganizationModule {
    @Provides
    @Singleton
    fun provideEmployeeRemoteDataSource(storeService: StoreService): EmployeeRemoteDataSource {
        // The employee source calls StoreService, not a service dedicated to employees.
        return EmployeeRemoteDataSourceImpl(storeService)
    }

    @Provides
    @Singleton
    fun provideEmployeeRepository(employeeRemoteDataSource: EmployeeRemoteDataSource): EmployeeRepository {
        return EmployeeRepositoryImpl(employeeRemoteDataSource)
    }
}
