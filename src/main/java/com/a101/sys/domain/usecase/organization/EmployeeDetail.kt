/*
 * Pairs an employee with their subordinate count; the employee is null when no id matched.
 */
package com.a101.sys.domain.usecase.organization

import com.a101.sys.features.screen.storedetail.Employee

data class EmployeeDetail(
    val employee: Employee?,
    val subordinateCount: Int
)
