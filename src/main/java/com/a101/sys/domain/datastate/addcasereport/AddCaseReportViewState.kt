/*
 * Immutable screen state for adding a case report, holding location, nearby and all stores,
 * images, explanation text and request status flags.
 */
package com.a101.sys.domain.datastate.addcasereport

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.domain.viewstate.IViewState
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow

/**
 * Defaults describe an untouched screen: no location, no stores, and an image list holding only
 * the "Add Image" entry, so it starts non-empty.
 */
data class AddCaseReportViewState(
    val currentLocation: LatLng? = null,
    val nearByStoreList: List<NearByStoreData> = listOf(),
    val isDisplay: Boolean = false,
    val imageList: List<String> = listOf("Add Image"),
    val explanation: String? = null,
    val isButtonEnable: Boolean = false,
    val allStoreList: Flow<*>? = null,
    val searchText: String? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isSuccess: Boolean = false,
    val selectedStoreItem: String? = null,
    val addCaseReportModalState: AddCaseReportModalState = AddCaseReportModalState.NOT_SELECTED,
    val isLocationEnabled: Boolean = false,
    val errorMessage: FriendlyMessage? = null,
) : IViewState
