/*
 * Holds the state for a screen that picks people from a paged, searchable list and tracks which of
 * them are selected. The role flow, once it is non-null, and the search query together drive the
 * paged results, and each change switches to a new pager. Selection lives in two state flows, a
 * set of people and an all-selected flag, which the click and select-all handlers keep in step.
 */
package com.a101.sys.features.component

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems

import com.a101.sys.domain.repository.UserRepository
import com.a101.sys.domain.usecase.auth.GetUserRoleUseCaseFlow
import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.domain.usecase.user.PeopleByAuthRoleCodePagingSource
import com.a101.sys.domain.usecase.user.SorumluKisi

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
class SosSelectPeopleViewModel(
    private val repository: UserRepository,
    private val getUserRoleUseCase: GetUserRoleUseCaseFlow
) : ViewModel() {


    private val _isAllSelected = MutableStateFlow(false)

    private val _selectedPeople = MutableStateFlow<Set<SorumluKisi>>(emptySet())
    /**
     * Each paging source reports its total count here through a non-suspending trySend.
     */
    private val totalCountChannel = Channel<Int>()

    private val _searchQueryies = MutableStateFlow("")
    val searchQueries: StateFlow<String>
        get() = _searchQueryies.asStateFlow()

    val selectedPeople: StateFlow<Set<SorumluKisi>>
        get() = _selectedPeople.asStateFlow()

    /**
     * Both flatMapLatest levels cancel the previous inner flow, so typing "a" and then "ab" drops
     * the "a" pager and collects only the "ab" one.
     */
    val rolePersonsFlow: Flow<PagingData<SorumluKisi>> =
        getUserRoleUseCase().filterNotNull().flatMapLatest { myRole ->
            searchQueries.flatMapLatest { query ->
                createPagedFlow(role = myRole, query = query)
            }
        }

    // The paging source always queries BS-role people; the pager gets a new source instance on each request.
    private fun createPagedFlow(role: Role, query: String): Flow<PagingData<SorumluKisi>> {
        val peopleByAuthRoleCodePagingSource = PeopleByAuthRoleCodePagingSource(
            roleCode = Role.BS.type,
            searchText = query,
            repository = repository,
            onTotalCount = {
                totalCountChannel.trySend(it)
            }
        )
        // Loads 20 people per page; the factory lambda runs again for each new source the pager
        // needs.
        val pager = Pager(
            PagingConfig(pageSize = 20)
        ) {
            PeopleByAuthRoleCodePagingSource(
                roleCode = Role.BS.type,
                searchText = query,
                repository = repository,
                onTotalCount = {
                    totalCountChannel.trySend(it)
                }
            )
        }
        return pager.flow
    }


    val isAllSelected: StateFlow<Boolean>
        get() = _isAllSelected.asStateFlow()

    fun onPersonClicked(person: SorumluKisi) {
        val current = selectedPeople.value
        // Deselects a person, or clears the all-selected state; with all of {A, B} selected,
        // clicking A leaves {B} and clears the flag.
        _selectedPeople.value = if (person in current || _isAllSelected.value) {
            _isAllSelected.value = false
            current - person
        } else current + person
    }

    fun onSearchQueryChanged(query: String) {
        _searchQueryies.value = query
    }

    @Suppress("UNCHECKED_CAST")
    fun selectAll(items: LazyPagingItems<SorumluKisi>) {
        // Works as a toggle: a second call clears both the set and the flag.
        if (isAllSelected.value) {
            _selectedPeople.value = emptySet()
            _isAllSelected.value = false
        } else {
            // Takes only the items loaded so far, so people on pages not yet fetched are not
            // selected.
            val allPeople = items.itemSnapshotList.items.fold(setOf<SorumluKisi?>()) { acc, person -> acc + person }
            _selectedPeople.value = allPeople as Set<SorumluKisi>
            _isAllSelected.value = true
        }
    }
}
