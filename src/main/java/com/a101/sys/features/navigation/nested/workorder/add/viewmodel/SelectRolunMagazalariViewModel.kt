/*
 * Loads the stores for a selected role and tracks which of them the user has picked. There are two
 * ways to load them. setRole and onSearch build a paged flow through getMyStore. getStores
 * collects one-shot DataState emissions into storeList. Selection works by flipping the mutable
 * isSelected flag on the store objects inside currentState.storeList. A new state copy is then
 * pushed so observers react. The private allSelected flag remembers the last select-all toggle,
 * separately from the per-store flags.
 */
package com.a101.sys.features.navigation.nested.workorder.add.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.a101.sys.data.model.store.RoleWithStores
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.domain.usecase.store.GetStoresByRolePayloadUseCase
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.auth.StoreQrReadDialogState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SelectRolunMagazalariViewModel(private val getStoresByRoles: GetStoresByRolePayloadUseCase) :
    BaseViewModel<SelectRolunMagazalariViewModel.RolViewState, SelectRolunMagazalariViewModel.RolViewEvent>() {
    private var job: Job? = null
    private var searchJob: Job? = null
    val data = mutableStateOf<Flow<PagingData<*>>?>(null)

    private val _storesPerRole = MutableStateFlow<Map<String, List<RoleWithStores>>>(emptyMap())
    val storesPerRole: StateFlow<Map<String, List<RoleWithStores>>> = _storesPerRole.asStateFlow()
    /**
     * Toggle memory for onSelectAll, cleared by deselectAll. It can disagree with the actual flags
     * after single-store or per-person toggles.
     */
    private val allSelected = MutableStateFlow<Boolean>(false)
    /**
     * Set only by getStores, mirroring the loading field for collectors outside the view state.
     */
    val isLoading = MutableStateFlow<Boolean>(false)


    override fun onTriggerEvent(event: RolViewEvent) {
    }

    override fun createInitialState(): RolViewState {
        return RolViewState()
    }

    /**
     * Clears storeListFlow first so the UI drops the previous pages. It then queries by role name
     * (an empty string when no role is set) and the current searchQuery. cachedIn shares the paged
     * data across collectors for the life of viewModelScope.
     */
    private fun getMyStore(): Job = viewModelScope.launch {
        setState { currentState.copy(storeListFlow = null) }
        val pagedFlow = getStoresByRoles(
            currentState.selectedRole?.name ?: "",
            currentState.searchQuery
        ).cachedIn(viewModelScope)

        setState { currentState.copy(storeListFlow = pagedFlow) }
    }

    /**
     * Flips every store whose code matches, in every role group, so a store listed under two
     * people toggles in both places. The list is mutated in place, and the loading true-to-false
     * pair around the 200 ms delay makes the state change even though storeList is the same
     * instance.
     */
    fun dataIsSelected(storeCode: String) {
        viewModelScope.launch {
            val list = currentState.storeList
            // A null or empty list returns before loading is set, so the flag never gets stuck
            // true.
            if (list.isNullOrEmpty()) return@launch
            setState { currentState.copy(loading = true) }

            list.forEach { currentItem ->
                currentItem.stores?.forEach { store ->
                    if (store.code == storeCode) {
                        store.isSelected = !store.isSelected
                    }
                }
            }
            delay(200)

            setState { currentState.copy(loading = false, storeList = list) }
        }
    }

    /**
     * Clears every flag and both aggregate flags; does nothing when there is no list.
     */
    fun deselectAll() {
        if (currentState.storeList.isNullOrEmpty()) return
        currentState.storeList?.forEach { currentItem ->
            currentItem.stores?.forEach { store ->
                store.isSelected = false
            }
        }
        allSelected.value = false
        setState { currentState.copy(isAllSelected = false, isPartialSelected = false) }
    }

    /**
     * Requests page 0 with the given text (null becomes an empty string) and maps each DataState
     * onto the loading flags.
     */
    fun getStores(text: String? = null) {
        viewModelScope.launch {
            getStoresByRoles(
                currentState.selectedRole?.name ?: "",
                0,
                text.orEmpty(),
            ).collect {
                when (it) {
                    is DataState.Error -> {
                        setState { currentState.copy(loading = false) }
                        isLoading.value = false
                    }

                    is DataState.Loading -> {
                        setState { currentState.copy(loading = true) }
                        isLoading.value = true
                    }

                    is DataState.Success -> {
                        // An empty or null result keeps the previous storeList, so a search with
                        // no hits leaves old rows visible.
                        if (!it.data?.items.isNullOrEmpty())
                            setState { currentState.copy(loading = false, storeList = it.data?.items) }

                        setState { currentState.copy(loading = false) }
                        isLoading.value = false
                    }
                }
            }
        }
    }

    fun onLoadMore() {
    }

    /**
     * A blank query is stored as null. Each call cancels the pending job, so typing "a" then "ab"
     * within one second loads only "ab".
     */
    fun onSearch(text: String) {
        setState {
            currentState.copy(
                searchQuery = text.ifBlank { null })
        }

        // Cancel the previous job if it's still running
        searchJob?.cancel()

        // Start a new debounced job
        searchJob = viewModelScope.launch {
            delay(
                1000 // Wait for 1 second
            )
            // getMyStore launches in viewModelScope, not inside searchJob, so a later cancel does
            // not stop a load that has already started.
            getMyStore()
        }
    }

    /**
     * The branch follows allSelected, not the current flags. With allSelected false and one store
     * already picked, this selects everything. isPartialSelected is left unchanged.
     */
    fun onSelectAll() {
        if (currentState.storeList.isNullOrEmpty()) return
        if (allSelected.value)
            currentState.storeList?.forEach { currentItem ->
                currentItem.stores?.forEach { store ->
                    store.isSelected = false
                }
            }
        else
            currentState.storeList?.forEach { currentItem ->
                currentItem.stores?.forEach { store ->
                    store.isSelected = true
                }
            }

        allSelected.value = !allSelected.value
        setState { currentState.copy(isAllSelected = allSelected.value) }

    }

    /**
     * Inverts each store of the matching person individually, so a group with two of three
     * selected ends with one selected. isPartialSelected becomes true if any store in any group is
     * selected.
     */
    fun selectFromId(id: String) {
        viewModelScope.launch {
            val list = currentState.storeList
            if (list.isNullOrEmpty()) return@launch
            setState { currentState.copy(loading = true) }

            list.forEach { currentItem ->
                if (currentItem.personId == id)
                    currentItem.stores?.forEach { store ->
                        store.isSelected = !store.isSelected
                    }
            }

            delay(1000)
            setState {
                currentState.copy(
                    loading = false,
                    isPartialSelected = list.any { role ->
                        role.stores?.any { it.isSelected } == true
                    },
                    storeList = list
                )
            }
        }
    }

    /**
     * Replaces the list wholesale and ends any loading state.
     */
    fun setDataToList(data: List<RoleWithStores>) {
        setState { currentState.copy(loading = false, storeList = data) }
    }

    /**
     * The role must be in state before getMyStore reads it.
     */
    fun setRole(rol: Role) {
        setState { currentState.copy(selectedRole = rol) }
        getMyStore()
    }


    interface RolViewEvent : IViewEvent {
        object ExitScreen : RolViewEvent
    }

    /**
     * storeList serves the getStores and selection path. storeListFlow serves the paged path.
     */
    data class RolViewState(
        val loading: Boolean = false,
        val hasNextPage: Boolean = false,
        val searchQuery: String? = null,
        val isAllSelected: Boolean = false,
        val isPartialSelected: Boolean = false,
        val storeList: List<RoleWithStores>? = emptyList(),
        val storeListFlow: Flow<PagingData<RoleWithStores>>? = null,

        val filteredStoreList: List<RoleWithStores>? = emptyList(),
        var selectedRole: Role? = null,
        val storeQrReadDialogState: StoreQrReadDialogState = StoreQrReadDialogState.NONE
    ) : IViewState

}
