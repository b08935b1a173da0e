/*
 * Forwards two Specto calls to its remote data source. Each call is wrapped in a flow builder that
 * re-emits everything the source flow produces. Nothing is mapped or cached here.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.specto.RedirectCallCenterRequestFromSosResponse
import com.a101.sys.data.model.specto.SpectoGetAllOpenRequestsBySapRegisterResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.model.specto.RedirectCallCenterRequestFromSosRequest
import com.a101.sys.data.remote.source.SpectoRemoteDataSource
import com.a101.sys.domain.repository.SpectoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class SpectoRepositoryImpl(
    private val spectoRemoteDataSource: SpectoRemoteDataSource
) : SpectoRepository {
    /**
     * The source is called only when the returned flow is collected, and again for each new
     * collector.
     */
    override suspend fun getAllOpenRequestsBySapRegister(sapRegisterNo: String): Flow<DataState<SpectoGetAllOpenRequestsBySapRegisterResponse>> {
        return flow {
            emitAll(
                spectoRemoteDataSource.getAllOpenRequestsBySapRegister(
                    sapRegisterNo
                )
            )
        }
    }

    /**
     * The whole request object is passed through unchanged, so any validation of its fields
     * happens downstream.
     */
    override suspend fun redirectCallCenterRequestFromSos(
        request: RedirectCallCenterRequestFromSosRequest
    ): Flow<DataState<RedirectCallCenterRequestFromSosResponse>> {
        return flow {
            emitAll(
                spectoRemoteDataSource.redirectCallCenterRequestFromSos(
                    request
                )
            )
        }
    }
}
