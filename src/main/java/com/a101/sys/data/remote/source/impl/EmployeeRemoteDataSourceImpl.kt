/*
 * Fetches organization data from StoreService, wrapping each call with the inherited getResult
 * into a Flow of DataState. The top level is requested by passing a null id, and a
 * sub-organization by its id.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.model.store.OrganizationResponse
import com.a101.sys.data.remote.api.StoreService
import com.a101.sys.data.remote.source.EmployeeRemoteDataSource
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow

class EmployeeRemoteDataSourceImpl constructor(
    private val storeService: StoreService
) : EmployeeRemoteDataSource, BaseRemoteDataSource() {
    override suspend fun getOrganization(): Flow<DataState<OrganizationResponse>> {
        return getResult { storeService.getGeneralOrganization(null) }
    }

    override suspend fun getSubOrganization(id: String): Flow<DataState<OrganizationResponse>> {
        return getResult { storeService.getGeneralOrganization(id) }
    }

}
