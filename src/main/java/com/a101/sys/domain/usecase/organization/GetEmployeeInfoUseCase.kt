/*
 * Looks up one employee by id in the organization's subordinate list. Each repository state is
 * turned into a DataState of EmployeeDetail, and Loading and Error states are passed on.
 */
package com.a101.sys.domain.usecase.organization

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.EmployeeRepository
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetEmployeeInfoUseCase(private val employeeRepository: EmployeeRepository) {
    suspend operator fun invoke(id: String): Flow<DataState<EmployeeDetail>> {
        return employeeRepository.getOrganization().map { state ->
            when (state) {
                is DataState.Loading -> DataState.Loading()
                is DataState.Success -> {
                    // find returns the first employee with this id, so any later duplicates are
                    // ignored. When nothing matches, employee is null but the state is still
                    // Success.
                    val employee = state.data.subordinates.find { it.id == id }
                    DataState.Success(
                        EmployeeDetail(
                            employee = employee,
                            subordinateCount = employee?.subOrgCount.orZero()
                        )
                    )
                }
                is DataState.Error -> DataState.Error(state.apiError)
            }
        }
    }
}
