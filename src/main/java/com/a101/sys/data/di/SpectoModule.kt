/*
 * Builds the Specto chain from the API up to the domain layer: the Retrofit interface, then a
 * remote data source over it, then a repository over that source. The functions must run in this
 * order because each one takes the result of the one before, and nothing is cached between calls.
 */
package com.a101.sys.data.di

import com.a101.sys.data.remote.api.SpectoService
import com.a101.sys.data.remote.source.SpectoRemoteDataSource
import com.a101.sys.data.remote.source.impl.SpectoRemoteDataSourceImpl
import com.a101.sys.data.repository.impl.SpectoRepositoryImpl
import com.a101.sys.domain.repository.SpectoRepository
import retrofit2.Retrofit

class SpectoModule {


    fun provideSpectoService(retrofit: Retrofit): SpectoService {
        return retrofit.create(SpectoService::class.java)
    }


    fun provideSpectoRemoteDataSource(spectoService: SpectoService): SpectoRemoteDataSource {
        return SpectoRemoteDataSourceImpl(spectoService)
    }

    fun provideSpectoRepository(spectoRemoteDataSource: SpectoRemoteDataSource): SpectoRepository {
        return SpectoRepositoryImpl(spectoRemoteDataSource)
    }

}
