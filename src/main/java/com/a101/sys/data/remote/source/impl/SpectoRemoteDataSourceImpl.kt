package com.a101.sys.data.remote.source.impl

import kotlinx.coroutines.flow.Flow
import com.a101.sys.data.model.specto.RedirectCallCenterRequestFromSosRequest
import com.a101.sys.data.model.specto.RedirectCallCenterRequestFromSosResponse
import com.a101.sys.data.model.specto.SpectoGetAllOpenRequestsBySapRegisterResponse
import com.a101.sys.data.remote.api.SpectoService
import com.a101.sys.data.remote.source.SpectoRemoteDataSource

class SpectoRemoteDataSourceImpl(private val service: SpectoService) :
    BaseRemoteDataSource(),
    SpectoRemoteDataSource {
    /**
     * getResult gives a Flow typed with RequestState, unlike the untyped Flow<*> in other sources.
     */
    override suspend fun getAllOpenRequestsBySapRegister(sapRegisterNo: String): Flow<RequestState<SpectoGetAllOpenRequestsBySapRegisterResponse>> {
        return getResult {
            service.getAllOpenRequestsBySapRegister(
                sapRegister = sapRegisterNo
            )
        }
    }

    override suspend fun redirectCallCenterRequestFromSos(req: RedirectCallCenterRequestFromSosRequest): Flow<RequestState<RedirectCallCenterRequestFromSosResponse>> {
        return getResult {
            // The whole request object is passed as the service's requestNo argument.
            service.redirectCallCenterRequestFromSos(requestNo = req)
        }
    }
}
