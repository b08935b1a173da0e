/*
 * Holds a list of products for price-label printing and sends them to be printed along with the
 * device's current location. On creation it reads the store code from the navigation arguments and
 * takes the product list from the shared ProductData.INSTANCE. It then starts a location stream
 * that keeps coordinates and accuracy up to date in state. sendLabel turns the products into
 * LabelCheckResult entries and sends them to print. On success it clears the stored labels,
 * empties the product list in both state and ProductData, and starts a log upload. deleteBarcode
 * edits the same list in place.
 */
package com.a101.sys.features.screen.showprice.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.label.CheckedLabelStorageUseCase
import com.a101.sys.domain.usecase.label.SendLabelCheckLogsUseCase
import com.a101.sys.domain.usecase.label.SendLabelsToPrintUseCase
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckResult
import com.a101.sys.features.screen.showprice.ShowPriceModalState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

@HiltViewModel
class ShowPriceBarcodesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sendLabelsToPrintUseCase: SendLabelsToPrintUseCase,
    private val checkedLabelStorageUseCase: CheckedLabelStorageUseCase,
    private val sendLabelCheckLogsUseCase: SendLabelCheckLogsUseCase,
    private val getMyLocationUseCase: GetMyLocationUseCase
) : BaseViewModel<ShowPriceBarcodesViewState, ShowPriceBarcodesViewEvent>() {


    init {
        // The store code is set only when the argument is present; otherwise the initial state's
        // value stays.
        savedStateHandle.get<String>("arg_store_code")?.let {
            setState {
                currentState.copy(
                    storeCode = it
                )
            }
        }
        // Marks the shared products as not sent for this screen; only a successful print in
        // sendLabel sets it back to true.
        ProductData.INSTANCE.isSended = false
        setState {
            currentState.copy(product = ProductData.INSTANCE.product)
        }
        fetchLocation()
    }

    override fun createInitialState(): ShowPriceBarcodesViewState {
        return ShowPriceBarcodesViewState()
    }

    override fun onTriggerEvent(event: ShowPriceBarcodesViewEvent) {
    }

    private fun fetchLocation() {
        viewModelScope.launch {
            try {
                // Each emitted location that has latLng overwrites coordinates and accuracy, so
                // sendLabel uses the latest fix. Emissions without latLng are skipped, and any
                // exception ends collection silently while keeping the last stored values.
                getMyLocationUseCase.fetchLocationWithFlow(10, 1000L, 10000L, 100f).collect { location ->
                    location.latLng?.let {
                        // For example, latitude 41.0 and longitude 29.0 become "41.0-29.0"; a
                        // negative longitude gives "41.0--29.0".
                        val coordinate = "${it.latitude}-${it.longitude}"
                        setState {
                            currentState.copy(
                                coordinates = coordinate,
                                accuracy = location.accuracy
                            )
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }
    }


    fun sendLabel() {
        viewModelScope.launch {
            // A null or empty product list yields null here, so nothing is sent and no loading
            // state is shown.
            val labelCheckResults = getLabels() ?: return@launch
            // Coordinates and accuracy are read when the request starts; if no location has
            // arrived yet, the initial state's values are sent.
            sendLabelsToPrintUseCase(
                checkedList = labelCheckResults,
                coordinates = currentState.coordinates,
                accuracy = currentState.accuracy
            ).flatMapLatest { dataState ->
                when (dataState) {
                    is DataState.Error -> flowOf(
                        DataState.Error<Nothing>(
                            dataState.apiError
                        )
                    )
                    is DataState.Loading -> flowOf(DataState.Loading<Nothing>())
                    is DataState.Success -> {
                        // Success is handled here before collect sees it: stored checked labels
                        // are cleared and the product list is dropped from state and from
                        // ProductData.
                        checkedLabelStorageUseCase.clearLabels()
                        setState {
                            currentState.copy(
                                isLoading = false,
                                product = null
                            )
                        }
                        setState {
                            currentState.copy(
                                product = null
                            )
                        }
                        ProductData.INSTANCE.product = null
                        ProductData.INSTANCE.isSended = true
                        // flatMapLatest needs a flow from each branch; the log call runs on its own
                        // and the collect below reacts to the print result.
                        sendLabelCheckLogsUseCase(coordinates = null, accuracy = null).launchIn(viewModelScope)
                        // Passing Success on lets collect below apply the same reset once more.
                        flowOf(dataState)
                    }
                }
            }.collect { dataState ->
                when (dataState) {
                    is DataState.Error -> {
                        // Any print error stops the loading indicator and opens the print error
                        // dialog; the product list is kept.
                        setState {
                            currentState.copy(
                                isLoading = false,
                                modalState = ShowPriceModalState.PRINT_ERROR_DIALOG
                            )
                        }
                    }
                    is DataState.Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }
                    is DataState.Success -> {
                        setState {
                            currentState.copy(
                                isLoading = false,
                                product = null
                            )
                        }
                        ProductData.INSTANCE.product = null
                        ProductData.INSTANCE.isSended = true
                    }
                }
            }

        }
    }

    /**
     * Each product becomes a LabelCheckResult marked correct, with empty readDate and qrContent
     * and an empty barcode when code is null. Entries must be non-null because of the !! below.
     */
    private fun getLabels(): ArrayList<LabelCheckResult>? {
        if ((currentState.product?.size ?: 0) > 0) {
            val labelCheckResults = arrayListOf<LabelCheckResult>()

            currentState.product?.forEach {
                labelCheckResults.add(
                    LabelCheckResult(
                        isLabelCorrect = true,
                        product = it!!,
                        storeCode = currentState.storeCode,
                        labelPrice = it.price,
                        readDate = "",
                        qrContent = "",
                        code = it.productCode,
                        barcode = it.code.orEmpty()
                    )
                )
            }
            return labelCheckResults
        }
        return null
    }

    fun deleteBarcode(code: String) {
        viewModelScope.launch {
            val localProducts = currentState.product
            if (localProducts != null) {
                // Only the first product whose productCode matches is removed. If none match, null
                // is passed to remove, which deletes the first null entry if the list has one.
                localProducts.remove(localProducts.firstOrNull { it?.productCode == code })
                // The same list object is passed back. Toggling isDataChanged makes the new state
                // differ from the old one even though product still refers to that list.
                setState {
                    currentState.copy(
                        product = localProducts,
                        isDataChanged = !currentState.isDataChanged
                    )
                }
            }
        }
    }
}
