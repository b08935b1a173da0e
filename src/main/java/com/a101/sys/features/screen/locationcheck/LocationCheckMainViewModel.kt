/*
 * Checks the device's position against a store and then sends a location confirmation, publishing
 * each step as view state. The store id, store code and coordinates come from the navigation
 * arguments in init. checkLocation checks permission and collects location fixes. Each fix with a
 * non-zero position is stored in baseLocation and sent to checkStoreLocation, whose answer fills
 * tvStatus and isFront. confirmLocation later sends baseLocation with the store code, so it only
 * carries coordinates after at least one fix has been stored.
 */
package com.a101.sys.features.screen.locationcheck

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.bstracking.getvisitdetail.WfLocationConfirmRequest
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingUseCase
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase
import com.a101.sys.features.base.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LocationCheckMainViewModel(
    private val bsTrackingUseCase: BSTrackingUseCase,
    private val getMyLocationUseCase: GetMyLocationUseCase,
    private val context: Context,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<LocationCheckMainViewState, LocationCheckMainViewEvent>() {

    /**
     * Guards confirmLocation against overlapping requests; it lives outside the view state, so it
     * is not shown by the UI.
     */
    private var isRequestInProgress = false


    init {
        val navArgs = listOf("storeId", "storeCode", "latitude", "longitude")
        // A missing argument becomes "", so no map entry is ever null and the later "?: ''"
        // fallbacks never apply.
        val navArgumentMap = navArgs.associateWith { key -> savedStateHandle.get<String>(key) ?: "" }

        val rawStoreCode = navArgumentMap["storeCode"]

        // Keeps the text before the first colon, trimmed: "1234 : Some Store" gives "1234", and ""
        // gives "".
        val fixedStoreCode =
            rawStoreCode
                ?.split(":")
                ?.firstOrNull()
                ?.trim()
                ?: ""

        // The untouched storeCode is kept for confirmLocation, while fixedStoreCode only feeds the
        // status text.
        setState {
            copy(
                storeId = navArgumentMap["storeId"] ?: "",
                fixedStoreCode = fixedStoreCode,
                tvStatus = if (fixedStoreCode.isNotEmpty()) "Mağaza Kodu: $fixedStoreCode" else "",
                storeCode = navArgumentMap["storeCode"] ?: "",
                latitude = navArgumentMap["latitude"] ?: "",
                longitude = navArgumentMap["longitude"] ?: "",
            )
        }
    }


    override fun createInitialState(): LocationCheckMainViewState =
        LocationCheckMainViewState()

    override fun onTriggerEvent(event: LocationCheckMainViewEvent) {
    }

    /**
     * Collects the use case's flow to its end, so the caller's collect does not go on to the next
     * fix until this check finishes.
     */
    private suspend fun checkStoreLocation(storeId: String, location: String) {
        bsTrackingUseCase.checkLocation(storeId, location).collect { result ->
            when (result) {
                is DataState.Success -> {
                    // A match sets isFront to true and shows the store name, which may be null.
                    updateStoreLocationState(
                        isLocationTrue = true,
                        title = result.data.payload?.storeName
                    )
                }

                is DataState.Error -> {
                    // A failure sets isFront to false and shows the API error title instead.
                    updateStoreLocationState(
                        isLocationTrue = false,
                        title = result.apiError?.friendlyMessage?.title
                    )
                }

                is DataState.Loading -> {
                    println("loading")
                }
            }
        }
    }

    /**
     * Joins the coordinates with a dash, so 41.0 and 29.0 give "41.0-29.0"; negative values add
     * more dashes.
     */
    private fun formatLocation(latitude: Double, longitude: Double): String {
        val latStr = latitude.toString()
        val lngStr = longitude.toString()

        val locations = "$latStr-$lngStr"

        // more than one dash means a negative coordinate is present
        return if (locations.count { it == '-' } > 1) {
            // For example, "-33.9-18.4" has two dashes, so it is passed to trim(); "41.0-29.0"
            // is returned as is.
            locations.trim()
        } else locations
    }

    /**
     * Emits the popup event first, then marks the dialog as LOCATION_CLOSED so the UI can show
     * which popup applies.
     */
    private fun handleLocationClosed() {
        setEvent(LocationCheckMainViewEvent.showPopUp.INSTANCE)
        setState { copy(locationCheckMainDialogState = LocationCheckMainDialogState.LOCATION_CLOSED) }
    }

    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * baseLocation holds the raw LatLng for confirmLocation, and myLocation holds the dashed text
     * that was sent to the store check.
     */
    private fun updateLocationState(latLng: LatLng, formattedLocation: String) {
        setState {
            copy(
                baseLocation = latLng,
                myLocation = formattedLocation
            )
        }
    }

    /**
     * Both outcomes set isAccuracyValue to false.
     */
    private fun updateStoreLocationState(isLocationTrue: Boolean, title: String?) {
        setState {
            copy(
                isAccuracyValue = false,
                tvStatus = title,
                isFront = isLocationTrue
            )
        }
    }

    @SuppressLint("MissingPermission")
    fun checkLocation() {
        // The flag blocks overlapping location checks; in the code shown it is cleared when
        // permission is missing or the location flow reports a timeout.
        if (currentState.checkLocationJob) return
        setState { copy(checkLocationJob = true) }
        viewModelScope.launch {
            // Permission is checked inside the coroutine, so checkLocationJob has already been set
            // and must be cleared here before leaving.
            if (!hasLocationPermission()) {
                setState { copy(checkLocationJob = false) }
                handleLocationClosed()
                return@launch
            }
            setState { copy(isLoading = true) }
            delay(1000)

            // The accuracy limit comes from state, so setAccuracy has to be called before
            // checkLocation for a new limit to apply.
            getMyLocationUseCase.fetchLocationWithFlow(
                60,
                1000L,
                60000L,
                currentState.maxAccuracyMeters
            ).collect { location ->
                delay(1000)

                // The accuracy is cut to an integer and capped at 100: 153.7 gives "100", and 42.9
                // gives "42".
                setState {
                    copy(
                        accuracy = location.accuracy?.toInt()?.let { acc ->
                            if (acc > 100) "100" else acc.toString()
                        }
                    )
                }

                // Only a timeout frees the job flag here; a successful fix leaves it set.
                if (location.timeout == true) {
                    setState { copy(checkLocationJob = false) }
                }

                setState { copy(isLoading = false) }
                // A fix without coordinates has already cleared loading but updates nothing else.
                val latLng = location.latLng ?: return@collect
                val lat = latLng.latitude
                val lng = latLng.longitude

                // A 0.0, 0.0 fix is handled like disabled location, and no store check is made.
                if (lat == 0.0 && lng == 0.0) {
                    handleLocationClosed()
                    return@collect
                }

                setState { copy(isLoading = false) }
                val formatted = formatLocation(lat, lng)
                updateLocationState(latLng, formatted)

                val storeId = currentState.storeId ?: ""
                checkStoreLocation(storeId, formatted)
            }
        }
    }

    /**
     * If the flag is set, the call returns at once and no request is made.
     */
    fun confirmLocation() {
        if (isRequestInProgress) return
        viewModelScope.launch {
            isRequestInProgress = true
            try {

                bsTrackingUseCase.confirmLocation(
                    WfLocationConfirmRequest(
                        latitude = currentState.baseLocation?.latitude?.toString(),
                        longitude = currentState.baseLocation?.longitude?.toString(),
                        storeCode = currentState.storeCode ?: "",
                    )
                ).collect { result ->
                    when (result) {
                        is DataState.Success -> {
                            val payload = result.data.payload
                            // Status 1 maps to WAITING and 0 to SENDED, both keeping the server
                            // title and message; any other value, or a null payload, maps to
                            // ERROR.
                            when (payload?.status) {
                                1 -> {
                                    setState {
                                        copy(
                                            locationCheckMainDialogState = LocationCheckMainDialogState.WAITING,
                                            title = payload.title,
                                            payload = payload.message
                                        )
                                    }
                                }

                                0 -> {
                                    setState {
                                        copy(
                                            locationCheckMainDialogState = LocationCheckMainDialogState.SENDED,
                                            title = payload.title,
                                            payload = payload.message
                                        )
                                    }
                                }

                                else -> {
                                    setState { copy(locationCheckMainDialogState = LocationCheckMainDialogState.ERROR) }
                                }
                            }
                        }

                        is DataState.Error -> {
                            setState { copy(locationCheckMainDialogState = LocationCheckMainDialogState.ERROR) }
                        }

                        is DataState.Loading -> println("loading")
                    }
                    // The flag is cleared only on a final Success or Error emission, so a Loading
                    // emission keeps new calls blocked.
                    if (result !is DataState.Loading) isRequestInProgress = false
                }
            } catch (e: Exception) {
                // A thrown exception also releases the guard, so confirmLocation can be tried
                // again.
                setState { copy(locationCheckMainDialogState = LocationCheckMainDialogState.ERROR) }
                isRequestInProgress = false
            }
        }
    }

    /**
     * Only changes the dialog state; no request is made.
     */
    fun openSuccessPopup(){
        setState {
            copy(
                locationCheckMainDialogState = LocationCheckMainDialogState.SUCCESS
            )
        }
    }

    /** The sheet was closed with back: no dialog is shown any more. */
    fun hideBottomSheet() {
        setState { copy(locationCheckMainDialogState = LocationCheckMainDialogState.NONE) }
    }

    /**
     * Stores the limit in state, where the next checkLocation call reads it for
     * fetchLocationWithFlow.
     */
    fun setAccuracy(value: Float) {
        setState { copy(maxAccuracyMeters = value) }
    }
}
