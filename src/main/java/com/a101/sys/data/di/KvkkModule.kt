/*
 * Provides the Kvkk service, remote data source and repository as singletons, built in a chain
 * from the shared Retrofit. The module is a Kotlin object, so Hilt calls its providers statically
 * without creating a module instance. Each provider takes the previous one's output.
 */
package com.a101.sys.data.di

import com.a101.sys.data.remote.api.KvkkService
import com.a101.sys.data.remote.source.KvkkRemoteDataSource
import com.a101.sys.data.remote.source.impl.KvkkRemoteDataSourceImpl
import com.a101.sys.data.repository.impl.KvkkRepositoryImpl
import com.a101.sys.domain.repository.KvkkRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object KvkkModule {
    @Provides
    @Singleton
    fun provideKvkkService(retrofit: Retrofit): KvkkService {
        return retrofit.create(KvkkService::class.java)
    }

    @Provides
    @Singleton
    fun provideKvkkRemoteDataSource(kvkkService: KvkkService): KvkkRemoteDataSource {
        return KvkkRemoteDataSourceImpl(kvkkService)
    }

    @Provides
    @Singleton
    fun provideKvkkRepository(kvkkRemoteDataSource: KvkkRemoteDataSource): KvkkRepository {
        // Only the KvkkRepository interface is exposed; the remote source stays an internal step
        // of this chain.
        return KvkkRepositoryImpl(kvkkRemoteDataSource)
    }
}
