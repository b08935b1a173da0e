/*
 * Exposes the organization's subordinates as a flow of employee lists. Each repository state
 * becomes a DataState of List<Employee>, and Loading and Error states pass through with no data.
 */
package com.a101.sys.domain.usecase.organization

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.EmployeeRepository
import com.a101.sys.features.screen.storedetail.Employee
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetEmployeeListUseCase(
    private val employeeRepository: EmployeeRepository
) {
    suspend operator fun invoke(): Flow<DataState<List<Employee>>> {
        return employeeRepository.getOrganization().map { state ->
            when (state) {
                is DataState.Loading -> DataState.Loading()
                is DataState.Success ->
                    DataState.Success(state.data.subordinates)

                is DataState.Error ->
                    DataState.Error(state.apiError)
            }
        }
    }

}
