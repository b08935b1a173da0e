/*
 * Declares a repository contract with one call, which streams a MOS token response wrapped in
 * DataState.
 */
package com.a101.sys.domain.repository

import com.a101.sys.data.model.bread.GetMosTokenResponse
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow

interface BreadRepository : Repository {


    suspend fun getMosToken(): Flow<DataState<GetMosTokenResponse>>
}
