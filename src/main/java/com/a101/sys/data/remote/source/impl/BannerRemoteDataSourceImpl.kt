/*
 * Supplies banner data from GeneralService as a DataState flow via the shared getResult wrapper.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.model.banner.BannerResponse
import com.a101.sys.data.remote.api.GeneralService
import com.a101.sys.data.remote.source.BannerRemoteDataSource
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow

class BannerRemoteDataSourceImpl(private val generalService: GeneralService) :
	BannerRemoteDataSource, BaseRemoteDataSource() {
	/**
	 * Emits Loading, then Success with the banner or a mapped Error.
	 */
	override suspend fun getBanner(): Flow<DataState<BannerResponse>> = getResult {
		generalService.getBanner()
	}
}
