/*
 * Adapts the employee remote source's organization flows for the domain layer, rebuilding Loading
 * and Error states as they are and converting each Success payload with
 * OrganizationEntityMapper.fromEntity.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.source.EmployeeRemoteDataSource
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.organization.OrganizationEntityMapper
import com.a101.sys.domain.repository.EmployeeRepository
import kotlinx.coroutines.flow.map

class EmployeeRepositoryImpl(
    private val employeeRemoteDataSource: EmployeeRemoteDataSource
) : EmployeeRepository {
    /**
     * Flow.map emits one state per upstream state, in the same order; an Error keeps its apiError,
     * and only a Success payload is converted.
     */
    override suspend fun getOrganization() =
        employeeRemoteDataSource.getOrganization().map { dataState ->
            when (dataState) {
                is DataState.Loading -> DataState.Loading()
                is DataState.Error -> DataState.Error(dataState.apiError)
                is DataState.Success -> DataState.Success(
                    OrganizationEntityMapper.fromEntity(dataState.data.payload)
                )
            }
        }

    /**
     * Applies the same state mapping as getOrganization, with groupId passed to the remote source
     * unchanged.
     */
    override suspend fun getSubOrganization(groupId: String) =
        employeeRemoteDataSource.getSubOrganization(groupId).map { dataState ->
            when (dataState) {
                is DataState.Loading -> DataState.Loading()
                is DataState.Error -> DataState.Error(dataState.apiError)
                is DataState.Success -> DataState.Success(
                    OrganizationEntityMapper.fromEntity(dataState.data.payload)
                )
            }
        }
}
