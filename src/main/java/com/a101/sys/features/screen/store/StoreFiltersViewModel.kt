/*
 * Loads the option lists for a store filter screen, keeps the user's selections in view state, and
 * turns them into an AppliedStoreFilters value. A single coroutine started at construction fetches
 * four lists in turn: store types, safe box brands, regions and segments. Choosing a region loads
 * its cities, and choosing a city loads its counties. Each of these loads runs in its own job,
 * which the next selection cancels first. applyFilters reads the current state directly and sends
 * null for any filter the user left empty or at its bound.
 */
package com.a101.sys.features.screen.store

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.store.City
import com.a101.sys.data.model.store.County
import com.a101.sys.data.model.store.Region
import com.a101.sys.data.model.store.SafeBoxBrand
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.store.AppliedStoreFilters
import com.a101.sys.domain.datastate.store.StoreFiltersViewState
import com.a101.sys.domain.datastate.store.StoreStatusTab
import com.a101.sys.domain.usecase.store.GetStoreFiltersUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StoreFiltersViewModel(
    private val getStoreFiltersUseCase: GetStoreFiltersUseCase
) : BaseViewModel<StoreFiltersViewState, StoreFiltersViewEvent>() {

    /**
     * Coroutine loading cities for the latest region; onRegionSelected cancels it before replacing
     * it, so an older region's response cannot fill cities after a newer choice.
     */
    private var citiesJob: Job? = null
    /**
     * Coroutine loading counties for the latest city; both onCitySelected and onRegionSelected
     * cancel it, because either change makes pending counties stale.
     */
    private var countiesJob: Job? = null

    init {
        // Runs at construction, so option loading starts as soon as the ViewModel is created.
        loadFilterOptions()
    }

    override fun createInitialState(): StoreFiltersViewState =
        StoreFiltersViewState()

    override fun onTriggerEvent(event: StoreFiltersViewEvent) {
        // ClearFilters delegates to clearAllFilters; the chosen filter values are read by calling
        // applyFilters, not through this event.
        when (event) {
            is StoreFiltersViewEvent.ApplyFilters -> {
                // No state change for this event
            }
            is StoreFiltersViewEvent.ClearFilters -> clearAllFilters()
        }
    }

    private fun loadFilterOptions() {
        viewModelScope.launch {
            // Set once here; every Success or Error below sets it back to false, so it can read
            // false between flows until a later Loading emission sets it true again.
            setState { copy(isLoading = true) }

            // collect suspends until the flow completes, so the four requests run one after
            // another in this order; an Error only records a message and does not stop the later
            // loads.
            getStoreFiltersUseCase.getStoreTypes().collect { dataState ->
                when (dataState) {
                    is DataState.Success -> {
                        setState {
                            copy(isLoading = false, storeTypes = dataState.data.payload ?: emptyList())
                        }
                    }
                    is DataState.Error -> {
                        setState {
                            // Each failing load overwrites errorMessage, so only the last error is
                            // kept.
                            copy(isLoading = false, errorMessage = "Error loading store types")
                        }
                    }
                    is DataState.Loading -> {}
                }
            }

            getStoreFiltersUseCase.getSafeBoxBrands().collect { dataState ->
                when (dataState) {
                    is DataState.Success -> {
                        // Each brand string fills both SafeBoxBrand arguments, e.g. "X" becomes
                        // SafeBoxBrand("X", "X"); a null payload gives an empty list.
                        val brands = dataState.data.payload?.map { SafeBoxBrand(it, it) } ?: emptyList()
                        setState {
                            copy(isLoading = false, safeBoxBrands = brands)
                        }
                    }
                    is DataState.Error -> {
                        setState {
                            copy(isLoading = false, errorMessage = "Error loading safe box brands")
                        }
                    }
                    is DataState.Loading -> {
                        setState {
                            copy(isLoading = true)
                        }
                    }
                }
            }

            getStoreFiltersUseCase.getAllRegions().collect { dataState ->
                when (dataState) {
                    is DataState.Success -> {
                        setState {
                            copy(isLoading = false, regions = dataState.data.payload ?: emptyList())
                        }
                    }
                    is DataState.Error -> {
                        setState {
                            copy(isLoading = false, errorMessage = "Error loading regions")
                        }
                    }
                    is DataState.Loading -> {}
                }
            }

            getStoreFiltersUseCase.getStoreSegments().collect { dataState ->
                when (dataState) {
                    is DataState.Success -> {
                        setState {
                            copy(isLoading = false, storeSegments = dataState.data.payload ?: emptyList())
                        }
                    }
                    is DataState.Error -> {
                        setState {
                            copy(isLoading = false, errorMessage = "Error loading store segments")
                        }
                    }
                    is DataState.Loading -> {
                        setState {
                            copy(isLoading = true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Synchronous snapshot of state, where null means "no filter". Selected types {1, 3} become
     * "1,3" in insertion order. With bounds 0..500 and a selection of 0..300, the min equals its
     * bound and is sent as null, while the max is sent as 300.
     */
    fun applyFilters(): AppliedStoreFilters {
        val currentState = getCurrentState()
        return AppliedStoreFilters(
            regionCode = currentState.selectedRegion?.code,
            city = currentState.selectedCity?.id,
            county = currentState.selectedCounty?.id,
            types = currentState.selectedStoreTypes.takeIf { it.isNotEmpty() }?.joinToString(","),
            storeNetSquareMetersMin = currentState.selectedSquareMetersMin.takeIf { it != currentState.squareMetersMin },
            storeNetSquareMetersMax = currentState.selectedSquareMetersMax.takeIf { it != currentState.squareMetersMax },
            safeBoxBrand = currentState.selectedSafeBoxBrands.takeIf { it.isNotEmpty() }?.joinToString(","),
            storeSegment = currentState.selectedStoreSegments.takeIf { it.isNotEmpty() }?.joinToString(",")
        )
    }

    /**
     * Resets every selection and puts the range back to the loaded bounds, but keeps the loaded
     * cities and counties lists and leaves running jobs alone. A pending cities or counties load
     * can still fill its list afterwards.
     */
    fun clearAllFilters() {
        setState {
            copy(
                selectedStoreTypes = emptySet(),
                selectedRegion = null,
                selectedCity = null,
                selectedCounty = null,
                selectedStoreSegments = emptySet(),
                selectedSafeBoxBrands = emptySet(),
                selectedSquareMetersMin = squareMetersMin,
                selectedSquareMetersMax = squareMetersMax,
                storeStatusTab = StoreStatusTab.OPEN
            )
        }
    }

    fun onCitySelected(city: City?) {
        countiesJob?.cancel()
        // The selection and the counties list are reset inside the new job, before the fetch; a
        // null city only clears them.
        countiesJob = viewModelScope.launch {
            setState {
                copy(
                    selectedCity = city,
                    selectedCounty = null,
                    counties = emptyList()
                )
            }
            
            if (city != null) {
                // Counties are requested by the city's id; a null payload leaves an empty list.
                getStoreFiltersUseCase.getCounties(city.id).collect { dataState ->
                    when (dataState) {
                        is DataState.Success -> {
                            setState {
                                copy(counties = dataState.data.payload ?: emptyList())
                            }
                        }
                        is DataState.Error -> {
                            setState {
                                // On failure counties stays empty and only the message is set.
                                copy(errorMessage = "Error loading counties")
                            }
                        }

                        is DataState.Loading -> {}
                    }
                }
            }
        }
    }

    fun onCountySelected(county: County?) {
        setState {
            copy(selectedCounty = county)
        }
    }

    fun onRegionSelected(region: Region?) {
        // Counties are cancelled too, since a pending load for the old city would refill counties
        // after this reset.
        countiesJob?.cancel()
        citiesJob?.cancel()
        citiesJob = viewModelScope.launch {
            setState {
                copy(
                    selectedRegion = region,
                    selectedCity = null,
                    selectedCounty = null,
                    cities = emptyList(),
                    counties = emptyList()
                )
            }
            
            if (region != null) {
                // Cities are requested by region code; the selected city and county were already
                // cleared above.
                getStoreFiltersUseCase.getAllCities(region.code).collect { dataState ->
                    when (dataState) {
                        is DataState.Success -> {
                            setState {
                                copy(cities = dataState.data.payload ?: emptyList())
                            }
                        }
                        is DataState.Error -> {
                            setState {
                                copy(errorMessage = "Error loading cities")
                            }
                        }

                        is DataState.Loading -> {}
                    }
                }
            }
        }
    }

    fun onSafeBoxBrandToggled(brand: String) {
        setState {
            // Copies into a new set so state gets a fresh instance. With {"A"}, toggling "A" gives
            // {} and toggling "B" gives {"A", "B"}.
            val newSet = selectedSafeBoxBrands.toMutableSet()
            if (newSet.contains(brand)) {
                newSet.remove(brand)
            } else {
                newSet.add(brand)
            }
            copy(selectedSafeBoxBrands = newSet)
        }
    }

    /**
     * Stored as given; applyFilters compares each end to its own bound separately.
     */
    fun onSquareMetersRangeChanged(min: Int, max: Int) {
        setState {
            copy(
                selectedSquareMetersMin = min,
                selectedSquareMetersMax = max
            )
        }
    }

    /**
     * Same toggle pattern as safe box brands; the result is joined with commas in applyFilters.
     */
    fun onStoreSegmentToggled(segment: String) {
        setState {
            val newSet = selectedStoreSegments.toMutableSet()
            if (newSet.contains(segment)) {
                newSet.remove(segment)
            } else {
                newSet.add(segment)
            }
            copy(selectedStoreSegments = newSet)
        }
    }

    /**
     * Stored in state only; applyFilters does not include it, and clearAllFilters resets it to
     * OPEN.
     */
    fun onStoreStatusTabChanged(tab: StoreStatusTab) {
        setState {
            copy(storeStatusTab = tab)
        }
    }

    /**
     * Toggles a type value in a fresh set; applyFilters joins the set, e.g. {2} gives "2".
     */
    fun onStoreTypeToggled(typeValue: Int) {
        setState {
            val newSet = selectedStoreTypes.toMutableSet()
            if (newSet.contains(typeValue)) {
                newSet.remove(typeValue)
            } else {
                newSet.add(typeValue)
            }
            copy(selectedStoreTypes = newSet)
        }
    }
}
