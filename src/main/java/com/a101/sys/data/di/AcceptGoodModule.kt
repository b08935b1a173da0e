/*
 * Wires the accept-goods feature into the app-wide Hilt graph. Retrofit yields the service, the
 * service backs the remote data source, the DAO backs the local data source, and the repository
 * receives both sources.
 */
package com.a101.sys.data.di

import com.a101.sys.data.local.dao.AcceptGoodDao
import com.a101.sys.data.local.source.AcceptGoodLocalDataSource
import com.a101.sys.data.local.source.impl.AcceptGoodLocalDataSourceImpl
import com.a101.sys.data.remote.api.AcceptGoodService
import com.a101.sys.data.remote.source.AcceptGoodDataSource
import com.a101.sys.data.remote.source.impl.AcceptGoodDataSourceImpl
import com.a101.sys.data.repository.impl.AcceptGoodRepositoryImpl
import com.a101.sys.domain.repository.AcceptGoodRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class AcceptGoodModule {

    /**
     * None of these providers carries a scope annotation, so Dagger builds a new instance for each
     * injection request.
     */
    @Provides
    fun provideAcceptGoodLocalDataSource(
        acceptGoodDao: AcceptGoodDao,
    ): AcceptGoodLocalDataSource = AcceptGoodLocalDataSourceImpl(
        acceptGoodDao = acceptGoodDao
    )

    @Provides
    fun provideAcceptGoodRemoteDataSource(
        AcceptGoodService: AcceptGoodService
    ): AcceptGoodDataSource = AcceptGoodDataSourceImpl(AcceptGoodService)

    /**
     * The arguments are positional: the remote source goes first and the local source second into
     * the repository constructor.
     */
    @Provides
    fun provideAcceptGoodRepository(
        acceptGoodRemoteDataSource: AcceptGoodDataSource,
        acceptGoodLocalDataSource: AcceptGoodLocalDataSource
    ): AcceptGoodRepository =
        AcceptGoodRepositoryImpl(
            acceptGoodRemoteDataSource,
            acceptGoodLocalDataSource
        )

    /**
     * Retrofit generates the implementation from the annotations on the service interface.
     */
    @Provides
    fun provideAcceptGoodService(retrofit: Retrofit): AcceptGoodService =
        retrofit.create(AcceptGoodService::class.java)

}
