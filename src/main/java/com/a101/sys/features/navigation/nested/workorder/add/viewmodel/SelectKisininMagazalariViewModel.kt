/*
 * Turns a chosen set of people into screen state. setSelectedSorumluKisiler stores their ids, and
 * storesByPersons starts a store query for each new id set. A Molecule composition in
 * viewModelScope collects that flow and rebuilds SelectKisilerinMagazalariUiState on every
 * emission. Error and Loading both produce an empty store map, but only Loading sets isLoading.
 */
package com.a101.sys.features.navigation.nested.workorder.add.viewmodel

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.usecase.store.GetStoresByPersonsUseCase
import com.a101.sys.domain.usecase.user.SorumluKisi
import com.a101.sys.features.screen.storedetail.Employee
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

class SelectKisininMagazalariViewModel(
    private val getStoresByPersons: GetStoresByPersonsUseCase
) : ViewModel() {
    /**
     * Stays null until the first selection, and filterNotNull keeps any query from running before
     * then. Because StateFlow drops values equal to the current one, reselecting the same ids
     * starts no new query.
     */
    private val selectedPersonIds = MutableStateFlow<Set<String>?>(null)

    val storesByPersons =
        selectedPersonIds.filterNotNull().flatMapLatest { personIds ->
            getStoresByPersons(personIds.toList())
        }

    val uiState = viewModelScope.launchMolecule(mode = RecompositionMode.Immediate) {
        // Loading is the initial value, so uiState starts with an empty map and isLoading true
        // until the first emission.
        val storesState by storesByPersons.collectAsState(DataState.Loading())

        // On success the keys are kept, and each employee's stores are copied into a List.
        val storesData: Map<Employee, List<StoreData>> = when (val state = storesState) {
            is DataState.Success -> state.data.mapValues { it.value.toList() }

            // Hata/loading durumunda empty map
            is DataState.Error, is DataState.Loading -> emptyMap()
        }

        // Only the store map and the loading flag vary; the other fields are fixed here.
        SelectKisilerinMagazalariUiState(
            employeeToStoreData = storesData,
            isAllSelected = false,
            searchQuery = "",
            isLoading = storesState is DataState.Loading
        )
    }

    fun setSelectedSorumluKisiler(selectedSorumluKisiler: Set<SorumluKisi>) {
        // Duplicate ids collapse in the Set. For example, two people sharing id "7" yield {"7"}.
        selectedPersonIds.value = selectedSorumluKisiler.map { it.id }.toSet()
    }
}
