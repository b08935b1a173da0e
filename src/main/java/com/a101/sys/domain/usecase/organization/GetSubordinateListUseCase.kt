/*
 * Fetches the sub-organization for an organization id and maps each repository state to a
 * DataState holding its subordinate employees. Loading stays Loading, and Error keeps its
 * apiError.
 */
package com.a101.sys.domain.usecase.organization

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.EmployeeRepository
import com.a101.sys.features.screen.storedetail.Employee
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetSubordinateListUseCase(
    private val employeeRepository: EmployeeRepository
) {
    suspend operator fun invoke(organizationId: String): Flow<DataState<List<Employee>>> {
        // Unlike GetEmployeeListUseCase, this reads getSubOrganization with the given id instead
        // of getOrganization.
        return employeeRepository.getSubOrganization(organizationId).map { state ->
            when (state) {
                is DataState.Loading -> DataState.Loading()

                is DataState.Success -> DataState.Success(state.data.subordinates)

                is DataState.Error -> DataState.Error(state.apiError)
            }
        }
    }
}
