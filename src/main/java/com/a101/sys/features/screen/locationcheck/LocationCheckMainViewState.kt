/*
 * Immutable screen state implementing IViewState. It holds store identity, coordinates as strings
 * plus a LatLng base location, accuracy readings, loading and popup flags, and dialog states.
 * Every field has a default, so the no-argument constructor gives the starting state.
 */
package com.a101.sys.features.screen.locationcheck

import com.a101.sys.domain.viewstate.IViewState
import com.google.android.gms.maps.model.LatLng

/**
 * As a data class, a changed state can be made with copy(). The defaults start with buttonLoading
 * true, maxAccuracyMeters at 30, and both dialog-state fields at NONE; only modalState is
 * nullable.
 */
data class LocationCheckMainViewState(
    val storeId: String? = null,
    val isLoading: Boolean = false,
    val buttonLoading: Boolean = true,
    val accurancy: String? = null,
    val maxAccuracyMeters: Float = 30f,
    val storeCode: String? = null,
    val storeTitle: String? = null,
    val storeName: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val baseLocation: LatLng? = null,
    val fixedLocation: String? = null,
    val isLocationTrue: Boolean? = null,
    val isPopupVisible: Boolean = false,
    val checkLocationJob: Boolean = false,


    val btSheetTitle: String? = null,
    val btSheetText: String? = null,

    val modalState: LocationCheckMainDialogState? = LocationCheckMainDialogState.NONE,
    val locationCheckMainDialogState: LocationCheckMainDialogState = LocationCheckMainDialogState.NONE,
    val fixedStoreCode: String = "",
    val tvStatus: String? = null,
    val myLocation: String? = null,
    val accuracy: String? = null,
    val isAccuracyValue: Boolean = false,
    val isFront: Boolean = false,
    val title: String? = null,
    val payload: String? = null,
) : IViewState
