/*
 * Keeps the last known device location and a location-enabled flag in two private flows, and
 * merges them into one StateFlow of MapUiState. The Molecule body runs in viewModelScope with
 * Immediate mode, so a new state is built as soon as either flow emits, without waiting for a
 * frame clock. Callers push new fixes through updateLocation.
 */
package com.a101.sys.features.navigation.nested.workorder.answers.models

import android.annotation.SuppressLint
import android.location.Location

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule

@SuppressLint("MissingPermission")
class MapViewModel : ViewModel(){

    /**
     * Null until the first updateLocation call.
     */
    private val currentLocation: MutableStateFlow<Location?> = MutableStateFlow(null)
    private val isLocationEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)

    // State is produced by a composable body that collects both flows
    val viewState: StateFlow<MapUiState> = viewModelScope.launchMolecule(mode = RecompositionMode.Immediate) {

        val location by currentLocation.collectAsState()
        val locationEnabled by isLocationEnabled.collectAsState()
        // locationLoading is fixed to false here, so consumers never see a loading state from this
        // model.
        MapUiState(
            locationLoading = false,
            isLocationEnabled = locationEnabled,
            currentLocation = location
        )
    }

    /**
     * A new fix also sets the enabled flag back to true.
     */
    fun updateLocation(location: Location) {
        currentLocation.value = location
        isLocationEnabled.value = true
    }
}
