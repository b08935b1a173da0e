/*
 * Narrows the employee list stream to employees matching a text query: non-success emissions are
 * dropped, success data is unwrapped, and each list is filtered by regex against name, last name
 * and organizational title.
 */
package com.a101.sys.domain.usecase.organization

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.features.screen.storedetail.Employee
import com.a101.sys.utils.caseInsensitiveSearchRegex
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class SearchEmployeeUseCase(private val getEmployeeListUseCase: GetEmployeeListUseCase) {

    suspend operator fun invoke(query: String): Flow<List<Employee>> {

        // Built once per call, so every emission reuses the same regex.
        val searchRegex = caseInsensitiveSearchRegex(query)
        return getEmployeeListUseCase()
            .filter { it is DataState.Success }
            .map { (it as DataState.Success).data }
            .map { employees ->
                // An employee matches when any non-null field matches the query
                employees.filter { employee ->
                    employee.name?.let {
                        searchRegex.containsMatchIn(it)
                    } == true || employee.lastName?.let {
                        searchRegex.containsMatchIn(it)
                    } == true || employee.organizationalTitle?.let {
                        searchRegex.containsMatchIn(it)
                    } == true
                }
            }
    }
}
