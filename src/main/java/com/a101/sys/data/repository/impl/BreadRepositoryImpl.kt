/*
 * Serves the bread token request as a Flow of DataState by handing the raw data source call to
 * getResult; the gson property is overridden because BreadRepository declares it.
 */
package com.a101.sys.data.repository.impl

import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import com.google.gson.Gson
import com.a101.sys.data.model.bread.GetMosTokenResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.remote.source.BreadRemoteDataSource
import com.a101.sys.domain.repository.BreadRepository

class BreadRepositoryImpl (
    private val breadRemoteDataSource: BreadRemoteDataSource , override val gson: Gson
): BreadRepository {

    override suspend fun getMosToken() : Flow<DataState<GetMosTokenResponse>> {
        return getResult { breadRemoteDataSource.getMosToken() }
    }

}
