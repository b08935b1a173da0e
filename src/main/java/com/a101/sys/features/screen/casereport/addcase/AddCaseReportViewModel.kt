/*
 * Backs the add-case-report screen: it keeps one AddCaseReportViewState and reports one-off
 * outcomes as AddCaseReportViewEvent values through setState and setEvent from BaseViewModel. The
 * init block loads a paged store list and keeps reloading it as the search text changes. The store
 * picker, explanation and photo methods each update state and then recompute whether submit is
 * allowed. addCaseReport sends the selected store code, the explanation and the photos, then turns
 * the result into loading, success, auth or modal events. Location code first checks device
 * settings, then fetches the current position and the stores near it.
 */
package com.a101.sys.features.screen.casereport.addcase

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentSender

import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

import com.a101.sys.data.model.GetStoreByLocationRequest
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.addcasereport.AddCaseReportModalState
import com.a101.sys.domain.datastate.addcasereport.AddCaseReportViewState
import com.a101.sys.domain.datastate.addcasereport.NearByStoreData
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.usecase.casereport.AddCaseReportParams
import com.a101.sys.domain.usecase.casereport.AddCaseReportUseCase
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase
import com.a101.sys.domain.usecase.store.GetMyStoresUseCase
import com.a101.sys.domain.usecase.store.GetNearByStoresUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import com.a101.sys.utils.extensions.replaceSlashesForTripleDollars
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Builds its state from four use cases; the location calls it makes are not permission-checked
 * here, so the caller must hold location permission before using getNearByStores or
 * checkLocationSetting.
 */
@SuppressLint("MissingPermission")
class AddCaseReportViewModel(
    private val addCaseReportUseCase: AddCaseReportUseCase,
    private val getNearByStoresUseCase: GetNearByStoresUseCase,
    private val getMyLocationUseCase: GetMyLocationUseCase,
    val getMyStoresUseCase: GetMyStoresUseCase
) : BaseViewModel<AddCaseReportViewState, AddCaseReportViewEvent>() {
    /**
     * The raw store list from the most recent successful nearby lookup; the state keeps only the
     * mapped NearByStoreData version.
     */
    var nearbyStores = listOf<StoreData>()

    init {
        getMyStores()

        viewModelScope.launch {
            // Reacts only to changes in searchText; distinctUntilChanged drops state updates that
            // leave the search text as it was.
            uiState.map {
                it.searchText
            }.distinctUntilChanged().debounce {
                // Clearing the search reloads at once with no delay; typed text waits 500 ms, so
                // fast typing sends only the last value.
                if (it.orEmpty().isEmpty()) {
                    0L
                } else {
                    500L
                }
            }.collect {
                // An empty or null search becomes null, so the use case gets null instead of an
                // empty string.
                val text = if (it.isNullOrEmpty()) {
                    null
                } else {
                    it
                }

                // cachedIn ties the paging data to viewModelScope, so the UI can collect it again
                // without reloading pages.
                val data = getMyStoresUseCase(text).cachedIn(viewModelScope)


                setState {
                    currentState.copy(
                        allStoreList = data
                    )
                }

            }
        }


    }

    override fun createInitialState(): AddCaseReportViewState {
        return AddCaseReportViewState()
    }

    override fun onTriggerEvent(event: AddCaseReportViewEvent) {
        when (event) {
            is AddCaseReportViewEvent.AddCaseReportSuccess -> {

            }

            else -> {

            }
        }
    }

    /**
     * Submit is enabled only with a non-empty selected store, a non-empty explanation and more
     * than one imageList entry; the first entry is never sent. For example, an imageList of size 2
     * with both texts set enables the button.
     */
    private fun checkButtonValidation() {
        setState {
            currentState.copy(
                isButtonEnable = !currentState.selectedStoreItem.isNullOrEmpty() && !currentState.explanation.isNullOrEmpty() && currentState.imageList.size > 1,
            )
        }
    }

    /**
     * Does the first store load with the current search text and is the only place that clears the
     * starting isLoading flag.
     */
    private fun getMyStores() {
        viewModelScope.launch {
            val searchText = currentState.searchText
            val myStores = getMyStoresUseCase(
                if (searchText.isNullOrEmpty()) {
                    null
                } else {
                    searchText
                }
            ).cachedIn(viewModelScope)
            setState {
                currentState.copy(
                    allStoreList = myStores,
                    isLoading = false
                )
            }
        }
    }

    /**
     * Returns every image except the first entry, which matches the size > 1 rule in
     * checkButtonValidation.
     */
    private fun prepareImageList(): List<String> {
        return currentState.imageList
            .drop(1)
            .toList()
    }

    /**
     * Each call starts its own collection, so a second tap while one is in flight sends the report
     * again.
     */
    fun addCaseReport() {
        viewModelScope.launch {
            addCaseReportUseCase(
                AddCaseReportParams(
                    storeCode = currentState.selectedStoreItem.orEmpty().split(" - ")[0],
                    description = currentState.explanation.orEmpty(),
                    images = prepareImageList()
                )
            ).collect { dataState ->
                when (dataState) {
                    is DataState.Loading -> {
                        setState {
                            currentState.copy(isLoading = true)
                        }
                    }

                    is DataState.Success -> {
                        setState {
                            currentState.copy(isLoading = false)
                        }

                        setEvent(
                            AddCaseReportViewEvent.AddCaseReportSuccess
                        )
                    }

                    is DataState.Error -> {
                        setState {
                            currentState.copy(isLoading = false)
                        }

                        val v = dataState.apiError

                        // The payload is turned into text and parsed; a null payload becomes
                        // "null", which parses to null and so ends in the generic modal branch.
                        val errorCode = "${v?.payload}".toIntOrNull()

                        if (errorCode == Constants.UNAUTHORIZED) {
                            setEvent(
                                AddCaseReportViewEvent.Unauthorized
                            )
                        } else if (errorCode == Constants.FORBIDDEN) {
                            setEvent(
                                AddCaseReportViewEvent.Forbidden
                            )
                        } else {
                            // The message is stored before the modal is shown, so the modal can
                            // read it from state.
                            setState {
                                currentState.copy(
                                    errorMessage = v?.friendlyMessage,
                                )
                            }
                            selectModalState(AddCaseReportModalState.DEFAULT_MODAL)
                            setEvent(
                                AddCaseReportViewEvent.ShowModal
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only these two exception types produce an event; any other exception is ignored.
     */
    fun checkErrorState(type: Exception){
       if(type is ForbiddenVpnException){
           setEvent(
               AddCaseReportViewEvent.Forbidden
           )
       }else if(type is UnauthorizedAccessException){
           setEvent(
               AddCaseReportViewEvent.Unauthorized
           )
       }
    }

    fun checkLocationSetting(
        context: Context,
        onDisabled: (IntentSenderRequest) -> Unit,
    ) {
        // The request asks for high accuracy with 1000 ms intervals; only the settings check uses
        // it, and it starts no location updates.
        val locationRequest = LocationRequest.create().apply {
            interval = 1000
            fastestInterval = 1000
            priority = Priority.PRIORITY_HIGH_ACCURACY
        }

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        val client: SettingsClient = LocationServices.getSettingsClient(context)
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        // Only marks location as enabled; the caller must still call getNearByStores to load
        // stores.
        task.addOnSuccessListener { locationSettingsResponse -> // All location settings are satisfied.
            setState {
                currentState.copy(isLocationEnabled = true)
            }
        }

        // Failures that cannot be resolved leave isLocationEnabled as it was and notify no one.
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Hand the resolution to the caller so it can show the dialog.
                    val intentSenderRequest =
                        IntentSenderRequest.Builder(exception.resolution.intentSender)
                            .build()
                    // The caller starts the system dialog with this request and is expected to
                    // call locationEnabled when the user accepts.
                    onDisabled(intentSenderRequest)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }
        }
    }

    fun explanationText(value: String) {
        setState {
            currentState.copy(explanation = value)
        }

        checkButtonValidation()
    }

    /**
     * Returns true, meaning leave at once, only when nothing was entered: no store, no explanation
     * and no image past the first entry. Otherwise it sets isDisplay so the screen can ask for
     * confirmation, and returns false.
     */
    fun getExitButton(): Boolean {
        return if (
            currentState.selectedStoreItem.isNullOrEmpty() &&
            currentState.explanation.isNullOrEmpty() &&
            currentState.imageList.size <= 1
        ) {
            true
        } else {
            setState {
                currentState.copy(
                    isDisplay = true
                )
            }
            false
        }
    }

    fun getNearByStores() {
        viewModelScope.launch {

            // The location is written to state even when it is null, so currentLocation always
            // reflects the last attempt.
            val latLng = getMyLocationUseCase()

            setState {
                currentState.copy(
                    currentLocation = latLng
                )
            }

            // Without a position the store lookup is skipped and location is reported as disabled.
            if (latLng == null) {
                setState {
                    currentState.copy(
                        isLoading = false,
                        isLocationEnabled = false
                    )
                }

                return@launch
            }

            nearbyStores = getNearByStoresUseCase(
                GetStoreByLocationRequest(
                    latitude = latLng.latitude,
                    longitude = latLng.longitude
                )
            )

            setState {
                currentState.copy(
                    nearByStoreList = nearbyStores.map {
                        // Each store gets the label "code - name", which addCaseReport splits
                        // again, and starts unselected.
                        NearByStoreData(
                            it.storeCode,
                            "${it.storeCode} - ${it.name}",
                            false
                        )
                    },
                    isLoading = false,
                    isLocationEnabled = true
                )
            }
        }
    }

    fun locationEnabled() {
        setState {
            currentState.copy(
                isLocationEnabled = true
            )
        }
    }

    fun onAddPhotoClick() {
        // Allows a new photo only while imageList has fewer than 6 entries, so at most 5 images
        // can follow the first entry.
        if (currentState.imageList.size < 6) {
            selectModalState(AddCaseReportModalState.SELECT_PHOTO)
            setEvent(AddCaseReportViewEvent.ShowModal)
        }
    }

    fun onChangeDisplayValue(value: Boolean) {
        setState {
            currentState.copy(
                isDisplay = value
            )
        }
    }

    fun onClearErrorMessage() {
        setState {
            currentState.copy(errorMessage = null)
        }
    }

    /**
     * removeAt throws when index is outside imageList; callers must pass an existing index.
     */
    fun onClearPhoto(index: Int) {
        val tempImage = currentState.imageList.toMutableList()
        tempImage.removeAt(index)
        setState {
            currentState.copy(imageList = tempImage.toList())
        }
    }

    /**
     * Works like a single-choice toggle: the entry whose name matches is flipped and every other
     * entry is cleared. Tapping a selected entry again leaves nothing selected.
     */
    fun onNearBySelectItemChange(item: String) {
        setState {
            currentState.copy(
                nearByStoreList = currentState.nearByStoreList.map {
                    it.copy(isSelect = it.name == item && !it.isSelect)
                }
            )
        }
        checkButtonValidation()
    }

    fun onPhotoDetailScreen(index: Int) {
        setEvent(
            AddCaseReportViewEvent.NavigateToImageDetail(
                currentState.imageList[index].replaceSlashesForTripleDollars()
            )
        )
    }

    /**
     * The new image is inserted at index 1, so the newest photo comes right after the first entry:
     * [first, a] plus b gives [first, b, a]. This needs imageList to hold at least one entry,
     * otherwise add(1, …) throws. A null name changes nothing, but validation still runs.
     */
    fun onUpdateImageData(imageName: String?) {
        if (imageName != null) {
            val tempList = currentState.imageList.toMutableList()
            tempList.add(1, imageName)
            setState {
                currentState.copy(
                    imageList = tempList.toList()
                )
            }
        }

        checkButtonValidation()
    }

    /**
     * Only updates state; the collector in init notices the change and reloads the store list.
     */
    fun searchText(value: String?) {
        setState {
            currentState.copy(
                searchText = value
            )
        }
    }

    /**
     * Sets which content the modal shows; callers set this before sending ShowModal.
     */
    fun selectModalState(value: AddCaseReportModalState) {
        setState {
            currentState.copy(
                addCaseReportModalState = value
            )
        }
    }

    /**
     * Expects the "code - name" form that addCaseReport splits to get the store code.
     */
    fun selectedStoreItem(value: String) {
        setState {
            currentState.copy(selectedStoreItem = value)
        }

        checkButtonValidation()
    }
}
