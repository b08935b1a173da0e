package com.a101.sys.features.screen.labelcontrol.camera

import android.graphics.Rect
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.usecase.store.LocationResult
import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.utils.enums.LabelCheckDialogState
import com.a101.sys.utils.enums.QrCodeValidity

/**
 * Immutable state of the label check camera screen. The properties in the body are read-only
 * views of the fields, under the names the screen reads them by.
 */
data class LabelCheckViewState(
    val storeCode: String = "",
    val userDomain: UserMeDomain? = null,
    val fullName: String = "",
    val canSeeReportButton: Boolean = false,
    val featureEnabled: Boolean = false,
    val isRemoteConfig: Boolean = false,
    val isVisibleProductList: Boolean = false,
    // The last scanned code and what came of it
    val code: String = "",
    val lastQrCode: String? = null,
    val lastCheckedQrCode: String? = null,
    val qrCodeValidity: QrCodeValidity = QrCodeValidity.NONE,
    val isInvalid: Boolean = false,
    val labelCheckResultState: LabelCheckResultViewState? = null,
    val labelHistory: Map<String, Long> = emptyMap(),
    val qrCodeHistoryMap: Map<String, Long> = emptyMap(),
    // Counts of this session's checks
    val correctLabelList: Set<LabelCheckResult> = emptySet(),
    val incorrectLabelList: Set<LabelCheckResult> = emptySet(),
    val correctCount: Int = 0,
    val incorrectCount: Int = 0,
    val questionSizeReaded: Int = 0,
    // The target shown on the camera: "Hedef: conditionName (linkNumber Adet)"
    val linkNumber: String = "",
    val conditionName: String = "",
    // Product list sync
    val syncResult: DataState<*>? = null,
    val shouldCheckStoreLabels: Boolean = false,
    val lastSyncChecked: Boolean = false,
    val isProductSyncing: Boolean = false,
    val labelDate: String? = null,
    // Location sent with the logs on exit
    val currentLocation: LocationResult? = null,
    val latLng: String = "",
    val locationAccuracy: Int? = null,
    val exitLogResult: DataState<*>? = null,
    // Screen and dialogs
    val isLoading: Boolean = false,
    val isScreenActive: Boolean = true,
    val shouldShowCamera: Boolean = true,
    val isErrorScreenVisible: Boolean = false,
    val errorMessage: String? = null,
    val dialogState: LabelCheckDialogState = LabelCheckDialogState.NONE,
    val shouldShowDialog: Boolean = false,
    val exitRequested: Boolean = false,
    val searchQuery: String = "",
    val targetRect: Rect = Rect(0, 0, 0, 0)
) : IViewState {
    val labelCheckResult: LabelCheckResultViewState? get() = labelCheckResultState
    val showLabelResult: Boolean get() = labelCheckResultState != null
    val labelText: String? get() = labelCheckResultState?.product?.productName
    val correctLabelCount: Int get() = correctCount
    val incorrectLabelCount: Int get() = incorrectCount
    val totalTicketCount: Int get() = correctCount + incorrectCount
    val questionSize: Int get() = questionSizeReaded
    val userName: String get() = fullName
    val showDialog: Boolean get() = shouldShowDialog
    val showLabelCheckReportButton: Boolean get() = canSeeReportButton
    val targetRectToReadQR: Rect get() = targetRect
    // Coordinates are sent only once a location has arrived.
    val coordinates: String? get() = latLng.ifBlank { null }
    val currentAccuracy: Int? get() = locationAccuracy
}
