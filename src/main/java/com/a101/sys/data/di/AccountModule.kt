/*
 * Binds the account repository interface to an implementation whose only input is the remote data
 * source built from AccountService.
 */
package com.a101.sys.data.di

import com.a101.sys.data.remote.api.AccountService
import com.a101.sys.data.remote.source.AccountRemoteDataSource
import com.a101.sys.data.remote.source.impl.AccountRemoteDataSourceImpl
import com.a101.sys.data.repository.impl.AccountRepositoryImpl
import com.a101.sys.domain.repository.AccountRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AccountModule {

    /**
     * This provider is unscoped, so each request for the data source gets a fresh wrapper around
     * the injected service.
     */
    @Provides
    fun provideAccountRemoteDataSource(accountService: AccountService): AccountRemoteDataSource =
        AccountRemoteDataSourceImpl(accountService)

    @Provides
    fun provideAccountRepository(
        accountRemoteDataSource: AccountRemoteDataSource
    ): AccountRepository = AccountRepositoryImpl(accountRemoteDataSource)

}
