/*
 * Holds two employee lists, peers and subordinates, each empty by default.
 */
package com.a101.sys.domain.usecase.organization

import com.a101.sys.features.screen.storedetail.Employee

data class Organization(
    val sameLevel: List<Employee> = emptyList(),
    val subordinates: List<Employee> = emptyList(),
)
