/*
 * Holds the state of the store screen and loads three store lists into it: my stores, favourites
 * and nearby stores. On creation it reads the device location and then the feature switches that
 * decide which tabs and buttons are shown, while two debounced search-text flows drive the
 * reloading of my stores and favourites. Nearby stores come from the server for the current
 * location and applied filters, and are then searched locally in memory. Applying filters and
 * toggling a favourite both end by reloading lists through the same loader methods, and two
 * exception types are turned into one-off events.
 */
package com.a101.sys.features.screen.store

import android.content.Context
import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.GetStoreByLocationRequest
import com.a101.sys.domain.datastate.store.AppliedStoreFilters
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.datastate.store.StoreSelectedViewState
import com.a101.sys.domain.datastate.store.StoreTab
import com.a101.sys.domain.datastate.store.StoreViewState
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.StoreAction
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase
import com.a101.sys.domain.usecase.store.GetMyStoresUseCase
import com.a101.sys.domain.usecase.store.GetNearByStoresUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class StoreViewModel(
    private val getNearByStoresUseCase: GetNearByStoresUseCase,
    val getMyStoresUseCase: GetMyStoresUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
    private val getMyLocationUseCase: GetMyLocationUseCase,
    private val dataStoreManager: DataStoreManager
) : BaseViewModel<StoreViewState, StoreViewEvent>() {

    /**
     * The last full nearby result from the server; local search filters from this copy, so
     * clearing the search text restores the whole list.
     */
    var nearbyStores: List<StoreData> = listOf()

    init {
        // The location is stored before the feature switches are read, because initFeatureSwitch
        // starts its own coroutine only after the location call returns.
        viewModelScope.launch {
            val location = getMyLocationUseCase.invoke()
            setState {
                currentState.copy(
                    currentLocation = location
                )
            }

            initFeatureSwitch()
        }
        // My stores and favourites are paged again whenever the search text changes.
        viewModelScope.launch {
            // distinctUntilChanged drops a repeated equal text, and debounce waits for
            // StoresSearchDelay of quiet before a value reaches the collector.
            StoresSearchTextFlow(uiState).distinctUntilChanged().debounce(StoresSearchDelay).collect(StoresCollector(this@StoreViewModel))
        }
        viewModelScope.launch {
            FavoriteStoresSearchTextFlow(uiState).distinctUntilChanged().debounce(FavoriteStoresSearchDelay).collect(FavoriteStoresCollector(this@StoreViewModel))
        }

    }

    override fun onTriggerEvent(event: StoreViewEvent) {
    }

    override fun createInitialState() =
        StoreViewState()

    /**
     * Switches the screen to the list view and shows loading before the favourites are reloaded.
     */
    private fun getFavoriteStores() {
        viewModelScope.launch {
            setState {
                currentState.copy(
                    isLoading = true,
                    storeSelectedViewState = StoreSelectedViewState.LIST,
                )
            }
            // The favourites are paged again with the current search text and filters.
            FavoriteStoresCollector(this@StoreViewModel).emit(currentState.searchText)
        }
    }

    private fun getList() {
        viewModelScope.launch {
            setState {
                currentState.copy(
                    isLoading = true,
                    storeSelectedViewState = StoreSelectedViewState.LIST,
                )
            }

            // Emitting straight into a new collector reloads at once with the current search text,
            // without waiting for the debounce of the search-text flow.
            StoresCollector(this@StoreViewModel).emit(currentState.searchText)
        }
    }

    /**
     * Tabs always come out in the order my stores, favourites, nearby, whatever order the flags
     * are passed in. For example, (true, false, true) gives [MY_STORES, NEAR_BY_STORES], and all
     * false gives an empty list.
     */
    fun getPagesList(
        isNearByNotEmpty: Boolean,
        isMyStoreNotEmpty: Boolean,
        isFavoritesNotEmpty: Boolean
    ): List<StoreTab> {
        val list = mutableListOf<StoreTab>()
        if (isMyStoreNotEmpty) {
            list.add(StoreTab.MY_STORES)
        }
        if (isFavoritesNotEmpty) {
            list.add(StoreTab.FAVORITE_STORES)
        }
        if (isNearByNotEmpty) {
            list.add(StoreTab.NEAR_BY_STORES)
        }
        return list.toList()
    }


    /**
     * Each switch is awaited in turn, and the state is set once at the end, so the UI sees every
     * flag change together.
     */
    private fun initFeatureSwitch() {
        viewModelScope.launch {
            val viewOrganization =
                featureSwitchUseCase.isEnabled(StoreAction.ViewOrganization)

            val viewMapButton = featureSwitchUseCase.isEnabled(StoreAction.ViewMapButton)

            val viewInfoButton = featureSwitchUseCase.isEnabled(StoreAction.ViewInfoButton)
            val viewSearch = featureSwitchUseCase.isEnabled(
                StoreAction.ViewSearch,
            )

            val viewNearByTab = featureSwitchUseCase.isEnabled(StoreAction.ViewNearbyTab)

            val viewMyStoresTab = featureSwitchUseCase.isEnabled(StoreAction.ViewMyStoresTab)

            val viewFavoriteTab = featureSwitchUseCase.isEnabled(StoreAction.ViewFavoriteTab)

            val viewFilterButton = featureSwitchUseCase.isEnabled(StoreAction.ViewFilterButton)

            setState {
                currentState.copy(
                    isViewOrganization = viewOrganization,
                    pagesList = getPagesList(viewNearByTab, viewMyStoresTab, viewFavoriteTab),
                    isViewMapButton = viewMapButton,
                    isViewInfoButton = viewInfoButton,
                    isViewSearch = viewSearch,
                    isViewFilterButton = viewFilterButton
                )
            }
        }
    }

    /**
     * The current location is written into the filters, so a null location leaves latitude and
     * longitude null. Nearby stores are only reloaded when location is enabled, while my stores
     * and favourites are always reloaded.
     */
    fun applyFilters(filters: AppliedStoreFilters) {
        val appliedStoreFiltersLocation = filters.copy(
            latitude = currentState.currentLocation?.latitude,
            longitude = currentState.currentLocation?.longitude
        )
        setState { copy(appliedFilters = appliedStoreFiltersLocation, isFilterActive = filters.hasFilters()) }
        getList()
        getFavoriteStores()

        if (currentState.isLocationEnabled) {
            getNearByStores()
        }

    }

    /**
     * The favourite change flow is collected to completion, and then there is a 200 ms pause
     * before all three lists are reloaded. getNearByStores is called even without a location; it
     * handles that case itself.
     */
    fun changeFavoriteStore(storeData: StoreData) {
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            getMyStoresUseCase.changeFavorite(storeData).collect { }
            delay(200)
            getList()
            getFavoriteStores()
            getNearByStores()
        }
    }

    fun checkErrorState(type: Exception) {
        // Matches by the exception's type. Any other exception emits
        // no event here.
        if (type is ForbiddenVpnException) {
            setEvent(StoreViewEvent.Forbidden.INSTANCE)
        } else if (type is UnauthorizedAccessException) {
            setEvent(StoreViewEvent.Unauthorized.INSTANCE)
        }
    }

    /**
     * Asks the location settings service whether high-accuracy updates at a 1000 ms interval can
     * be served.
     */
    fun checkLocationSetting(context: Context, onDisabled: (IntentSenderRequest) -> Unit) {
        setState {
            currentState.copy(
                isLoading = true
            )
        }
        val locationRequest = LocationRequest.create()
            .apply {
                interval = 1000
                fastestInterval = 1000
                priority = Priority.PRIORITY_HIGH_ACCURACY
            }
        val client: SettingsClient =
            LocationServices.getSettingsClient(context)
        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest
            .Builder()
            .addLocationRequest(locationRequest)
        val gpsSettingTask: Task<LocationSettingsResponse> =
            client.checkLocationSettings(builder.build())
        // Success marks location as enabled; failure marks it as disabled.
        gpsSettingTask.addOnSuccessListener {
            setState {
                currentState.copy(isLocationEnabled = true)
            }
        }
        gpsSettingTask.addOnFailureListener { exception ->
            setState {
                currentState.copy(
                    isLocationEnabled = false
                )
            }

            // For a resolvable failure, the resolution is wrapped in an IntentSenderRequest and
            // handed to onDisabled, so the caller can launch the system dialog that turns location
            // on.
            if (exception is ResolvableApiException) {
                try {
                    val intentSenderRequest =
                        IntentSenderRequest.Builder(exception.resolution).build()
                    onDisabled(intentSenderRequest)
                } catch (sendEx: IntentSender.SendIntentException) {
                }
            }
        }
    }

    /**
     * Blocks the calling thread until the data store yields its first token value; a null token
     * comes back as an empty string.
     */
    fun getBearerToken(): String {
        return runBlocking { dataStoreManager.getAccessToken.first().orEmpty() }

    }


    /**
     * Fetches the stores near the current location, narrowed by any applied filters.
     */
    fun getNearByStores() {
        viewModelScope.launch {
            setState {
                currentState.copy(isLoading = true, nearByStoresLoading = true)
            }

            // With no known location, no request is sent; location is marked disabled and both
            // loading flags are cleared.
            if (currentState.currentLocation == null) {
                setState { currentState.copy(isLocationEnabled = false, isLoading = false, nearByStoresLoading = false) }
                return@launch
            }
            val request = GetStoreByLocationRequest(
                latitude = currentState.currentLocation!!.latitude,
                longitude = currentState.currentLocation!!.longitude,
                city = currentState.appliedFilters?.city,
                county = currentState.appliedFilters?.county,
                types = currentState.appliedFilters?.types,
                regionCode = currentState.appliedFilters?.regionCode,
                storeNetSquareMetersMin = currentState.appliedFilters?.storeNetSquareMetersMin,
                storeNetSquareMetersMax = currentState.appliedFilters?.storeNetSquareMetersMax,
                safeBoxBrand = currentState.appliedFilters?.safeBoxBrand,
                storeSegment = currentState.appliedFilters?.storeSegment
            )
            // The full result is kept in nearbyStores as the base for later local searches.
            nearbyStores = getNearByStoresUseCase.invoke(request)

            // searchResult holds at most 10 stores, in the order the server sent them.
            setState {
                currentState.copy(
                    nearByStoreList = nearbyStores,
                    searchResult = nearbyStores.take(10),
                    nearByStoresLoading = false,
                    isLoading = false
                )
            }

        }
    }

    /**
     * Both the list and the search result are replaced with the stores in the requested diameter.
     * Loading stays on for another 2000 ms after they arrive.
     */
    fun getStoresByDiameter(data: GetStoreByLocationRequest) {
        viewModelScope.launch {
            setState {
                copy(
                    isLoading = true
                )
            }
            val result = getNearByStoresUseCase.getStoresByDiameter(data)
            setState {
                copy(nearByStoreList = result, searchResult = result)
            }
            delay(2000)
            setState {
                copy(isLoading = false)
            }
        }
    }

    /**
     * An index outside pagesList sets currentTab to null. For example, with pages
     * [FAVORITE_STORES, NEAR_BY_STORES], index 1 selects NEAR_BY_STORES and index 2 selects null.
     */
    fun onPageChange(pageIndex: Int) {
        val selectedStoreTab = currentState.pagesList.getOrNull(pageIndex)
        setState { copy(currentTab = selectedStoreTab) }
    }


    fun onSearchValueChange(value: String) {
        viewModelScope.launch {
            // Only the nearby tab is searched here, in memory. The other tabs only store the text,
            // which the search-text flows started in init pick up.
            val updatedState = if (currentState.currentTab == StoreTab.NEAR_BY_STORES) {
                setState {
                    currentState.copy(
                        searchText = value,
                        isLoading = true
                    )
                }
                // A store matches when its name, store code or region code contains the text,
                // ignoring case; for example, "ab" matches a store named "Aba".
                if (value.isNotBlank()) {
                    // There is an input, search with the value
                    val filteredList = nearbyStores.filter { store ->
                        store.name.contains(value, ignoreCase = true) ||
                                store.storeCode.contains(
                                    value,
                                    ignoreCase = true
                                ) || store.regionCode.contains(value, ignoreCase = true)
                    }
                    // The map view keeps at most the first 5 matches, so 8 matches become 5, while
                    // the list view keeps them all.
                    val result =
                        if (currentState.storeSelectedViewState == StoreSelectedViewState.MAPS) {
                            filteredList.take(5)
                        } else {
                            filteredList
                        }
                    if (StoreSelectedViewState.LIST == currentState.storeSelectedViewState) {
                        // List view -> Searching on nearByStores
                        currentState.copy(
                            searchResult = result,
                            nearByStoreList = result,
                            isLoading = false
                        )
                    } else {
                        // Map view
                        currentState.copy(
                            searchResult = result,
                            nearByStoreList = result,
                            isLoading = false
                        )
                    }

                } else {
                    // Empty search value: show all nearby stores
                    currentState.copy(
                        nearByStoreList = nearbyStores,
                        searchResult = nearbyStores,
                        isLoading = false
                    )
                }
            } else {
                currentState.copy(searchText = value)
            }
            // In every tab, the first entry of the resulting searchResult, if there is one,
            // becomes the selected marker. For tabs other than nearby, that entry comes from the
            // existing searchResult.
            setState { updatedState }
            val firstStore = updatedState.searchResult.firstOrNull()
            firstStore?.let { selectedMarkerStore(firstStore) }

        }
    }


    /**
     * Stores the chosen store and sends a one-off SearchResulSelected event for the UI.
     */
    fun selectedMarkerStore(value: StoreData) {
        setState { copy(selectedMarkerData = value) }
        setEvent(StoreViewEvent.SearchResulSelected.INSTANCE)
    }

    fun selectedStoreViewStateChange(value: StoreSelectedViewState) {
        setState { currentState.copy(storeSelectedViewState = value) }
    }

    /**
     * Hiding the screen also clears the selected marker, so nothing stays selected when it shows
     * again.
     */
    fun isVisibleOnChange(isVisible: Boolean) {
        setState {
            currentState.copy(isVisible = isVisible)
        }
        if (!isVisible) {
            setState {
                currentState.copy(selectedMarkerData = null)
            }
        }
    }

    /**
     * Marks location as enabled without checking the settings again.
     */
    fun locationEnabled() {
        setState {
            currentState.copy(isLocationEnabled = true)
        }
    }


}
