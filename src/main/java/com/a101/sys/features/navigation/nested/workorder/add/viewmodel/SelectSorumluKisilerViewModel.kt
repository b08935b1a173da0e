/*
 * Drives a paged person picker that is filtered by role and search text. Four state flows hold the
 * selection, role, select-all flag and query, and public methods write them. Role and query feed a
 * pager. A Molecule composition reads all four and emits a new SelectSorumluKisilerUiState
 * whenever any of them changes. Select-all is applied inside that composition, not in onSelectAll
 * itself.
 */
package com.a101.sys.features.navigation.nested.workorder.add.viewmodel

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.compose.collectAsLazyPagingItems
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.domain.usecase.user.GetPeopleByRoleCodeUseCase
import com.a101.sys.domain.usecase.user.SorumluKisi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update

class SelectSorumluKisilerViewModel(
    private val getPeopleByRoleCodeUseCase: GetPeopleByRoleCodeUseCase,
) : ViewModel() {
    private val selectedPersons = MutableStateFlow<Set<SorumluKisi>>(emptySet())
    /**
     * Defaults to Role.BS, so the pager has a role before setRole is called.
     */
    private val requestedRole = MutableStateFlow<Role>(Role.BS)
    private val allSelected = MutableStateFlow<Boolean>(false)
    private val searchQueries = MutableStateFlow<String>("")

    fun onSelected(kisi: SorumluKisi) {
        // Toggles membership: with {A}, picking A gives {} and picking B gives {A, B}; any manual
        // toggle also turns select-all off.
        selectedPersons.update { list ->
            if (list.contains(kisi)) list - kisi else list + kisi
        }
        allSelected.value = false
    }

    fun onSelectAll() {
        // Reads the flag once. If it is true, the selection and the flag are cleared. If it is
        // false, the current selection is kept and the flag is set, and the LaunchedEffect in
        // uiStates then replaces the selection with the loaded people.
        allSelected.value.apply {
            if (this == true) {
                setAlreadySelectedSorumluKisiler(emptySet())
                allSelected.value = false
            } else if (this == false) {
                val selected = selectedPersons.value.toMutableSet()
                setAlreadySelectedSorumluKisiler(selected)
                allSelected.value = true
            }
        }
    }

    fun queryChanged(newQuery: String) {
        searchQueries.value = newQuery
    }

    fun setAlreadySelectedSorumluKisiler(selectedSorumluKisiler: Set<SorumluKisi>) {
        selectedPersons.value = selectedSorumluKisiler
    }


    fun setRole(rol: Role) {
        requestedRole.value = rol
    }


    /**
     * flatMapLatest drops the previous pager flow as soon as the role or query changes, and
     * cachedIn keeps loaded pages in viewModelScope across recompositions.
     */
    val pageData = combine(
        requestedRole,
        searchQueries
    ) { role, query ->
        role to query
    }.flatMapLatest { (role, query) ->
        getPeopleByRoleCodeUseCase.createPager(role.type, query).flow
    }.cachedIn(viewModelScope)

    val uiStates: StateFlow<SelectSorumluKisilerUiState> =
        viewModelScope.launchMolecule(mode = RecompositionMode.Immediate) {

            val peopleData = pageData.collectAsLazyPagingItems()
            val searchQuery by searchQueries.collectAsState()
            val selectedPeople by selectedPersons.collectAsState()
            val isAllSelected by allSelected.collectAsState()

            // While select-all is on, select every currently loaded person
            LaunchedEffect(isAllSelected) {
                if (isAllSelected) {
                    onSelected(peopleData.itemSnapshotList.items)
                }
            }

            SelectSorumluKisilerUiState(
                searchQuery = searchQuery,
                descText = "DescText",
                totalCount = peopleData.itemCount,
                isAllSelected = isAllSelected,
                peopleData = peopleData,
                selectedPeople = selectedPeople

            )
        }

    /**
     * Replaces rather than merges: the selection becomes exactly the given list as a set, so
     * duplicates collapse and earlier picks missing from the list are dropped.
     */
    private fun onSelected(list: List<SorumluKisi>) {
        selectedPersons.update {
            list.toSet()
        }
    }


}
