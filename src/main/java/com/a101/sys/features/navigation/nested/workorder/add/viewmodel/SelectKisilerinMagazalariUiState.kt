/*
 * Holds the screen state for choosing stores per employee: each employee's stores, the selection
 * and search inputs, optional role data and a loading flag.
 */
package com.a101.sys.features.navigation.nested.workorder.add.viewmodel

import com.a101.sys.data.model.store.RoleWithStores
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.screen.storedetail.Employee

data class SelectKisilerinMagazalariUiState(
    val employeeToStoreData: Map<Employee, List<StoreData>> = emptyMap(),
    val isAllSelected: Boolean,
    val searchQuery: String,
    val data: List<RoleWithStores>? = null,
    val isLoading: Boolean,
)
