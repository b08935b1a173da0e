/*
 * Adapts the banner data source's Flow of DataState for callers by mapping each emission. Error
 * and Loading are rebuilt with the new data type, and only Success data goes through BannerMapper.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.source.BannerRemoteDataSource
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.banner.BannerMapper
import com.a101.sys.domain.repository.BannerRepository
import kotlinx.coroutines.flow.map

class BannerRepositoryImpl(
    private val bannerRemoteDataSource: BannerRemoteDataSource
) : BannerRepository {

    override suspend fun getBanner() =
        bannerRemoteDataSource.getBanner().map { state ->
            when (state) {
                is DataState.Error -> DataState.Error(state.apiError)
                is DataState.Loading -> DataState.Loading()
                is DataState.Success -> DataState.Success(
                    data = BannerMapper.mapFromEntity(state.data.payload ?: listOf())
                )
            }
        }
}
