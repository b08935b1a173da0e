package com.a101.sys.data.repository.impl

import Ic.T_2
import Wb.Flow
import com.a101.sys.data.model.bread.GetMosTokenResponse
import com.a101.sys.data.remote.source.BreadRemoteDataSource
import com.a101.sys.domain.repository.BreadRepository
import q8.Gson

class BreadRepositoryImpl (
    private val breadRemoteDataSource: BreadRemoteDataSource , override val gson: Gson
): BreadRepository {

    /**
     * The source call is passed as a lambda, so getResult decides when it runs.
     */
    override suspend fun getMosToken() : Flow<T_2<GetMosTokenResponse>> {
        return getResult { breadRemoteDataSource.getMosToken() }
    }

}
