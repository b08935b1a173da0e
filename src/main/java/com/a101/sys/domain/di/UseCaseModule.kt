/*
 * Tells Dagger Hilt how to build the domain use cases injected into ViewModels. Each @Provides
 * method receives repositories, a DataStoreManager or another use case as parameters, which Dagger
 * resolves from the graph. It passes them by name into a single use case constructor. No method
 * carries a scope annotation, so every injection request builds a fresh use case instance.
 */
package com.a101.sys.domain.di

import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.domain.repository.AccountRepository
import com.a101.sys.domain.repository.AuthRoleModelRepository
import com.a101.sys.domain.repository.StoreRepository
import com.a101.sys.domain.repository.UserRepository
import com.a101.sys.domain.repository.WorkOrderRepository
import com.a101.sys.domain.usecase.dashboard.DashboardUseCase
import com.a101.sys.domain.usecase.login.LoginUseCase
import com.a101.sys.domain.usecase.otp.OtpUseCase
import com.a101.sys.domain.usecase.profile.GetUserUUIDUseCase
import com.a101.sys.domain.usecase.store.GetStoresByPersonsUseCase
import com.a101.sys.domain.usecase.workorder.GetAllWorkOrdersUseCase
import com.a101.sys.domain.usecase.workorder.GetWorkOrderAnswersUseCase
import com.a101.sys.domain.usecase.workorder.GetWorkOrderDetailUseCase
import com.a101.sys.domain.usecase.workorder.GetWorkOrderFormTypesUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Installed in ViewModelComponent, so these bindings can be injected into ViewModels and their
 * dependencies but not into singleton-level classes.
 */
@Module
@InstallIn(ViewModelComponent::class)
class UseCaseModule {

    /**
     * The DataStoreManager is passed as the getUserStoreManager argument; GetUserUUIDUseCase has
     * no provider in this module, so its binding has to come from elsewhere in the graph.
     */
    @Provides
    fun provideLoginUseCase(
        accountRepository: AccountRepository,
        getUserUUIDUseCase: GetUserUUIDUseCase,
        dataStoreManager: DataStoreManager
    ) = LoginUseCase(
        accountRepository = accountRepository,
        getUserUUIDUseCase = getUserUUIDUseCase,
        getUserStoreManager = dataStoreManager
    )

    @Provides
    fun provideOtpUseCase(
        accountRepository: AccountRepository,
        dataStoreManager: DataStoreManager
    ) = OtpUseCase(
        accountRepository = accountRepository,
        dataStoreManager = dataStoreManager
    )

    /**
     * Dashboard is the only use case here that needs UserRepository and AuthRoleModelRepository.
     */
    @Provides
    fun provideDashboardUseCase(
        userRepository: UserRepository,
        dataStoreManager: DataStoreManager,
        authRoleModelRepository: AuthRoleModelRepository,
    ) = DashboardUseCase(
        userRepository = userRepository,
        dataStoreManager = dataStoreManager,
        authRoleModelRepository = authRoleModelRepository
    )

    @Provides
    fun provideGetStoresByPersonsUseCase(
        storeRepository: StoreRepository,
    ) = GetStoresByPersonsUseCase(storeRepository = storeRepository)

    /**
     * The declared return type is the binding key; here it equals the constructed type, so it
     * matches the inferred form used by the other providers.
     */
    @Provides
    fun provideGetWorkOrderFormTypesUseCase(
        workOrderRepository: WorkOrderRepository,
    ): GetWorkOrderFormTypesUseCase = GetWorkOrderFormTypesUseCase(workOrderRepository)

    @Provides
    fun provideGetAllWorkOrderUseCase(
        workOrderRepository: WorkOrderRepository,
    ): GetAllWorkOrdersUseCase = GetAllWorkOrdersUseCase(workOrderRepository)

    @Provides
    fun provideGetWorkOrderDetailUseCase(
        workOrderRepository: WorkOrderRepository,
    ): GetWorkOrderDetailUseCase = GetWorkOrderDetailUseCase(workOrderRepository)

    @Provides
    fun provideGetWorkOrderAnswersUseCase(
        workOrderRepository: WorkOrderRepository,
    ) = GetWorkOrderAnswersUseCase(workOrderRepository = workOrderRepository)

}
