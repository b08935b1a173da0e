/*
 * Passes Specto open request lookups and call-center redirects to SpectoService. Each call is
 * wrapped in the inherited getResult, so callers receive a Flow of DataState rather than a raw
 * response.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow
import com.a101.sys.data.model.specto.RedirectCallCenterRequestFromSosRequest
import com.a101.sys.data.model.specto.RedirectCallCenterRequestFromSosResponse
import com.a101.sys.data.model.specto.SpectoGetAllOpenRequestsBySapRegisterResponse
import com.a101.sys.data.remote.api.SpectoService
import com.a101.sys.data.remote.source.SpectoRemoteDataSource

class SpectoRemoteDataSourceImpl(private val service: SpectoService) :
    BaseRemoteDataSource(),
    SpectoRemoteDataSource {
    override suspend fun getAllOpenRequestsBySapRegister(sapRegisterNo: String): Flow<DataState<SpectoGetAllOpenRequestsBySapRegisterResponse>> {
        return getResult {
            // The SAP register number is forwarded unchanged, and nothing here checks it for blank
            // input.
            service.getAllOpenRequestsBySapRegister(
                sapRegisterNo
            )
        }
    }

    override suspend fun redirectCallCenterRequestFromSos(req: RedirectCallCenterRequestFromSosRequest): Flow<DataState<RedirectCallCenterRequestFromSosResponse>> {
        return getResult {
            // The request object goes through exactly as the caller built it, with no fields added
            // here.
            service.redirectCallCenterRequestFromSos(req)
        }
    }
}
