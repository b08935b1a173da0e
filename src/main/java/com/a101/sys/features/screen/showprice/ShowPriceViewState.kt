/*
 * Holds the whole immutable UI state of the show-price screen as one value: label counts and
 * history, dialog and modal flags, search text and product lists, camera and flashlight status,
 * and location fields. Every field has a default, so ShowPriceViewState() gives a starting state,
 * and being a data class, a new state can be made with copy by naming only the fields that differ.
 */
package com.a101.sys.features.screen.showprice

import android.graphics.Rect
import com.a101.sys.data.model.acceptgood.Product
import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.utils.enums.LabelCheckDialogState

/**
 * Defaults describe an empty screen: product and filteredProduct are null, all three label counts
 * are zero, the camera is marked as bound, the first search is still pending, and the QR target
 * rectangle has zero size.
 */
data class ShowPriceViewState(
    val storeCode: String = "",
    val labelText: String = "",
    val labelHistory: Map<String, Long> = mapOf(),
    val totalTicketCount: Int = 0,
    val correctLabelCount: Int = 0,
    val incorrectLabelCount: Int = 0,
    val isLoading: Boolean = false,
    val showLabelResult: Boolean = false,
    val labelCheckResult: ShowPriceResultViewState? = null,
    val showDialog: Boolean = false,
    val dialogState: LabelCheckDialogState = LabelCheckDialogState.NONE,
    val errorMessage: String? = null,
    val targetRectToReadQR: Rect = Rect(0, 0, 0, 0),
    val isVisibleProductList: Boolean = false,
    val searchText: String = "",
    val isFirstSearch: Boolean = true,
    val isFlashlightOn: Boolean = false,
    val product: ArrayList<Product>? = null,
    val productSelected: ArrayList<Product> = arrayListOf(),
    val modalState: ShowPriceModalState = ShowPriceModalState.NONE,
    val isUIChanged: Boolean = false,
    val isCameraBinded: Boolean = true,
    val isShowBackDialog: Boolean = false,
    val coordinates: String? = null,
    val accuracy: Int? = null,
    // Written by the barcode, sync and print steps of the view model
    val showBarcodeDialog: Boolean = false,
    val filteredProduct: ArrayList<Product>? = null,
    val isLabelCorrectTitle: String = "",
    val showRemoveDialog: Boolean = false,
    val isSyncPermitted: Boolean? = null,
    val syncTimeOut: Boolean = false,
    val leaveTheScreen: Boolean = false,
    val scannedProduct: Product? = null,
    val searchBarcode: String = "",
    val isClearSearchVisible: Boolean = false,
    val showSuccessLayout: Boolean = false
) : IViewState
