/*
 * Drives a screen listing stores for a target form. On creation it reads formId and formTitle from
 * saved state and, when a form id is present, loads the first page of stores. Store pages are
 * fetched with the device location when one can be obtained, added to the accumulated list, and
 * filtered locally by the current search query. Tapping a store assigns it to the form through
 * assignToMe and emits NavigateBack on success. Both flows report failure through errorMessage in
 * state and a ShowError event.
 */
package com.a101.sys.features.screen.bstracking.target

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.bstracking.GetStoresForTargetFormResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.bstracking.BsTrackingMainUseCase
import com.a101.sys.domain.usecase.bstracking.GetStoresForTargetFormUseCase
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase
import com.a101.sys.features.base.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import kotlinx.coroutines.launch

class TargetStoreViewModel(
    private val getStoresForTargetFormUseCase: GetStoresForTargetFormUseCase,
    private val bsTrackingMainUseCase: BsTrackingMainUseCase,
    private val getMyLocationUseCase: GetMyLocationUseCase,
    private val context: Context,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<TargetStoreViewState, TargetStoreViewEvent>() {

    init {
        val formId = savedStateHandle.get<String>("formId")
        formId?.let { id ->
            setState { copy(formId = id) }
            // loadStores reads formId from currentState rather than from this local value, so it
            // depends on the setState above having stored it.
            loadStores()
        }
        val formTitle = savedStateHandle.get<String>("formTitle")
        formTitle?.let { title ->
            setState { copy(formTitle = title) }
        }
    }

    override fun createInitialState(): TargetStoreViewState = TargetStoreViewState()

    override fun onTriggerEvent(event: TargetStoreViewEvent) {
    }

    /**
     * Yields null when location is unavailable, when fine-location permission is not granted, or
     * when the use case returns no location, so the store request is then sent without
     * coordinates.
     */
    private suspend fun getLocationString(): LatLng? {
        return if (getMyLocationUseCase.checkLocationAvailable() &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            val loc = getMyLocationUseCase.invoke()
            loc?.let { LatLng(it.latitude, it.longitude) }
        } else {
            null
        }
    }

    /**
     * Matches case-insensitively, using Locale.ROOT, on a substring of either the store code or
     * the store name. A blank query returns the list unchanged, and a store with both fields null
     * never matches a non-blank query. For example, the query "ank" matches the name "Ankara".
     */
    private fun filterStoresByQuery(
        stores: List<GetStoresForTargetFormResponse.StoreItem>,
        query: String
    ): List<GetStoresForTargetFormResponse.StoreItem> {
        if (query.isBlank()) return stores
        return stores.filter {
            (it.storeCode?.lowercase(Locale.ROOT)?.contains(query.lowercase(Locale.ROOT)) == true) ||
                    (it.storeName?.lowercase(Locale.ROOT)?.contains(query.lowercase(Locale.ROOT)) == true)
        }
    }

    fun loadStores(page: Int = 1) {
        val formId = currentState.formId ?: return
        viewModelScope.launch {
            val loc = getLocationString()
            // Requests 20 items per page. Latitude and longitude are sent as strings, or as null
            // when no location was obtained.
            getStoresForTargetFormUseCase(
                formId = formId,
                latitude = loc?.latitude?.toString(),
                longitude = loc?.longitude?.toString(),
                page = page,
                limit = 20
            ).collect { dataState ->
                when (dataState) {
                    is DataState.Loading -> setState { copy(isLoading = true) }
                    is DataState.Success -> {
                        val response = dataState.data
                        val newStores = response.payload?.items ?: emptyList()
                        // Page 1 replaces the list and any other page appends to it. For example,
                        // 20 stores already loaded plus 20 from page 2 gives 40.
                        val allStores = if (page == 1) newStores else currentState.stores + newStores
                        // The filtered list is rebuilt against the current searchQuery, so an
                        // active search also applies to newly loaded pages.
                        setState {
                            copy(
                                isLoading = false,
                                stores = allStores,
                                filteredStores = filterStoresByQuery(allStores, searchQuery),
                                currentPage = page,
                                hasNextPage = response.payload?.hasNextPage ?: false,
                                totalCount = response.payload?.totalCount ?: 0
                            )
                        }
                    }
                    is DataState.Error -> {
                        // Falls back to a fixed message when the error has no friendly message.
                        // The message is kept in state and also sent once as an event.
                        val msg = dataState.apiError?.friendlyMessage?.message ?: "Bir hata oluştu"
                        setState { copy(isLoading = false, errorMessage = msg) }
                        setEvent(TargetStoreViewEvent.ShowError(msg))
                    }
                }
            }
        }
    }

    fun loadNextPage() {
        // Skips the request while a load is in progress or after the last page. The next page is
        // currentPage + 1, for example 3 after page 2 succeeded.
        if (!currentState.isLoading && currentState.hasNextPage) {
            loadStores(page = currentState.currentPage + 1)
        }
    }

    /**
     * Filtering runs only over stores already loaded and makes no network request.
     */
    fun onSearchQueryChange(query: String) {
        setState {
            copy(
                searchQuery = query,
                filteredStores = filterStoresByQuery(stores, query)
            )
        }
    }

    fun onStoreClick(storeCode: String, storeName: String) {
        val formId = currentState.formId ?: return
        viewModelScope.launch {
            // Loading is set before the flow emits, so the pending assignment shows at once.
            setState { copy(isLoading = true) }
            bsTrackingMainUseCase.assignToMe(
                id = formId,
                storeCode = storeCode,
                transSapRegister = null
            ).collect { state ->
                when (state) {
                    is DataState.Loading -> setState { copy(isLoading = true) }
                    is DataState.Success -> {
                        setState { copy(isLoading = false) }
                        // Assignment was successful, navigate back
                        setEvent(TargetStoreViewEvent.NavigateBack)
                    }
                    is DataState.Error -> {
                        val msg = state.apiError?.friendlyMessage?.message ?: "Bir hata oluştu"
                        setState { copy(isLoading = false, errorMessage = msg) }
                        setEvent(TargetStoreViewEvent.ShowError(msg))
                    }
                }
            }
        }
    }

    fun navigateBack() {
        setEvent(TargetStoreViewEvent.NavigateBack)
    }

    fun clearError() {
        // Clears only the stored message; a ShowError event that was already emitted is not
        // withdrawn.
        setState { copy(errorMessage = null) }
    }
}
