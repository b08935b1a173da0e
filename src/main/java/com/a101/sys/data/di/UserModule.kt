/*
 * Builds the user chain: the service from Retrofit, a remote data source over it, and a repository
 * that also gets DataStoreManager. None of the functions keeps what it builds.
 */
package com.a101.sys.data.di

import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.remote.api.UserService
import com.a101.sys.data.remote.source.UserRemoteDataSource
import com.a101.sys.data.remote.source.impl.UserRemoteDataSourceImpl
import com.a101.sys.data.repository.impl.UserRepositoryImpl
import com.a101.sys.domain.repository.UserRepository
import retrofit2.Retrofit

class UserModule {

    fun provideUserService(retrofit: Retrofit): UserService {
        return retrofit.create(UserService::class.java)
    }

    fun provideUserRemoteDataSource(userService: UserService): UserRemoteDataSource {
        return UserRemoteDataSourceImpl(userService)
    }

    /**
     * Only the repository gets DataStoreManager, the same store that is passed to the auth
     * interceptor and the token authenticator; the data source sees just the service.
     */
    fun provideUserRepository(userRemoteDataSource: UserRemoteDataSource,dataStoreManager: DataStoreManager): UserRepository {
        return UserRepositoryImpl(userRemoteDataSource,dataStoreManager)
    }

}
