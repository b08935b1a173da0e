/*
 * Holds the state of a screen listing labels flagged by a label check, and acts on the confirm
 * dialog for deleting one product, deleting all products or printing. On creation it reads
 * navigation arguments and copies the storage use case's incorrect-label flow into state. It also
 * loads the print feature switch and, if fine or coarse location permission is granted, starts
 * location updates. Coordinates and accuracy kept in state go with a print request only for the
 * MS, MSY and MP roles. Printing chains the print request with clearing labels and sending check
 * logs, and turns each Loading, Error and Success into a loading flag, an error dialog or a
 * navigation event.
 */
package com.a101.sys.features.screen.labelcontrol.productlist

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.labelcontrol.labelcontrolproductlist.DialogAction
import com.a101.sys.domain.datastate.labelcontrol.labelcontrolproductlist.LabelControlProductListViewState
import com.a101.sys.domain.datastate.labelcontrol.labelcontrolproductlist.ProductListDialogState
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.LabelAction
import com.a101.sys.domain.usecase.label.CheckedLabelStorageUseCase
import com.a101.sys.domain.usecase.label.SendLabelCheckLogsUseCase
import com.a101.sys.domain.usecase.label.SendLabelsToPrintUseCase
import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.domain.usecase.role.toRole
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The context is used here only for the location permission checks.
 */
class LabelControlProductListViewModel(
    @SuppressLint("StaticFieldLeak") private val appContext: Context,
    savedStateHandle: SavedStateHandle,
    private val checkedLabelStorageUseCase: CheckedLabelStorageUseCase,
    private val sendLabelsToPrintUseCase: SendLabelsToPrintUseCase,
    private val sendLabelCheckLogsUseCase: SendLabelCheckLogsUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
    private val getMyLocationUseCase: GetMyLocationUseCase,
    private val dataStoreManager: DataStoreManager
) : BaseViewModel<LabelControlProductListViewState, LabelControlProductListViewEvent>() {

    override fun createInitialState(): LabelControlProductListViewState {
        return LabelControlProductListViewState()
    }

    override fun onTriggerEvent(event: LabelControlProductListViewEvent) {
    }

    init {
        // Arguments arrive as strings; a missing key leaves the default from createInitialState.
        savedStateHandle.get<String>("arg_store_code")?.let {
            setState {
                currentState.copy(
                    storeCode = it
                )
            }
        }

        // totalCount keeps the raw argument string and is not parsed into a number.
        savedStateHandle.get<String>("arg_label_count")?.let {
            setState {
                currentState.copy(
                    totalCount = it
                )
            }
        }

        savedStateHandle.get<String>("arg_store_code")?.let {
            setState {
                currentState.copy(
                    storeCode = it
                )
            }
        }

        // Only this collector writes checkResults; onDialogAction changes storage, and the
        // resulting list reaches state here. It keeps collecting for the life of viewModelScope.
        viewModelScope.launch {
            checkedLabelStorageUseCase.incorrectLabels()
                .stateIn(viewModelScope)
                .collect { checkedLabels ->
                    setState {
                        currentState.copy(checkResults = checkedLabels)
                    }
                }
        }

        initFeatureSwitch()
        // Permission is checked once, at creation, so a permission granted later does not start
        // updates and coordinates keep their default.
        if (hasLocationPermission()) {
            fetchLocation()
        }
    }

    private fun fetchLocation() {
        viewModelScope.launch {
            try {
                // Each result with a non-null latLng replaces both coordinates and accuracy; a
                // result with a null latLng is skipped and the last values stay.
                getMyLocationUseCase.fetchLocationAllTimeWithFlow().collect { locationResult ->
                    locationResult.latLng?.let { latLng ->
                        // Coordinates are sent with a comma as the decimal separator
                        val coordinates = "${latLng.latitude}-${latLng.longitude}".replace(".", ",")
                        setState {
                            currentState.copy(
                                coordinates = coordinates,
                                accuracy = locationResult.accuracy
                            )
                        }
                    }
                }
            } catch (securityException: SecurityException) {
                Timber.e(securityException, "Failed to start location updates for product list.")
            } catch (exception: Exception) {
                Timber.e(exception, "Unexpected error while fetching location for product list.")
            }
        }
    }

    private fun hasLocationPermission(): Boolean {
        val fineLocationPermission = ContextCompat.checkSelfPermission(
            appContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val coarseLocationPermission = ContextCompat.checkSelfPermission(
            appContext,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        return fineLocationPermission == PackageManager.PERMISSION_GRANTED ||
            coarseLocationPermission == PackageManager.PERMISSION_GRANTED
    }

    private fun initFeatureSwitch() {
        viewModelScope.launch {
            // isEnabled is suspending, so canLabelPrint keeps its default until this coroutine
            // finishes.
            val canLabelPrint = featureSwitchUseCase.isEnabled(LabelAction.LabelPrint)

            setState {
                currentState.copy(
                    canLabelPrint = canLabelPrint
                )
            }
        }
    }

    private suspend fun shouldSendLocation(): Boolean {
        // The stored role is read once; a null role is turned into an empty string before toRole
        // maps it.
        val currentRole = toRole(dataStoreManager.getUserRole.first().orEmpty())
        // All other roles make the print request go without location, even when coordinates are in
        // state.
        return currentRole in listOf(Role.MS, Role.MSY, Role.MP)
    }

    fun exitScreen() {
        setEvent(LabelControlProductListViewEvent.ExitScreen.INSTANCE)
    }

    fun onDialogAction(action: DialogAction) {
        // Any action other than a positive click skips this block and only hides the dialog below.
        if (DialogAction.POSITIVE_CLICK == action) {
            val productListDialogState = currentState.productListDialogState
            when (productListDialogState) {
                is ProductListDialogState.Delete -> {
                    // The first product whose code matches the Delete state's code is removed;
                    // with no match, nothing is removed.
                    currentState.checkResults.find { checkResult ->
                        checkResult.product.productCode == productListDialogState.productCode
                    }?.let { checkResult ->
                        checkedLabelStorageUseCase.removeProduct(product = checkResult)
                    }
                }
                ProductListDialogState.DeleteAll -> {
                    checkedLabelStorageUseCase.clearLabels()
                }

                ProductListDialogState.Print -> {
                    // The request runs in its own coroutine, so the dialog is hidden below before
                    // it reports anything.
                    viewModelScope.launch {
                        val shouldIncludeLocation = shouldSendLocation()
                        // The role and the coordinates are read when Print is confirmed, and the
                        // same values go to both the print request and the check logs.
                        val elementCoordinates = if (shouldIncludeLocation) currentState.coordinates else null
                        val elementAccuracy = if (shouldIncludeLocation) currentState.accuracy else null
                        // toList passes a copy of the list as it is at launch, so later storage
                        // changes do not alter what is sent.
                        sendLabelsToPrintUseCase.invoke(
                            checkedList = currentState.checkResults.toList(),
                            coordinates = elementCoordinates,
                            accuracy = elementAccuracy
                        ).flatMapConcat { state ->
                            when (state) {
                                is DataState.Error -> {
                                    // Error and Loading are wrapped again with type Nothing so
                                    // that both branches emit one flow type with the log flow.
                                    flowOf(DataState.Error<Nothing>(state.apiError))
                                }

                                is DataState.Loading -> {
                                    flowOf(DataState.Loading<Nothing>())
                                }

                                is DataState.Success -> {
                                    // On print success the labels are cleared before the logs are
                                    // sent. If the log send then fails, the labels stay cleared
                                    // and the print error dialog still shows.
                                    checkedLabelStorageUseCase.clearLabels()
                                    // The log flow's own states take the place of the print
                                    // Success, so the collector below sees Success only once the
                                    // logs have been sent.
                                    sendLabelCheckLogsUseCase.invoke(
                                        coordinates = elementCoordinates,
                                        accuracy = elementAccuracy
                                    )
                                }
                            }
                        }.collect { state ->
                            when (state) {
                                is DataState.Error -> {
                                    setState {
                                        currentState.copy(
                                            loading = false
                                        )
                                    }
                                    // The payload is read as text and parsed as a number. A null
                                    // payload becomes the text "null", which does not parse, so it
                                    // falls through to the PrintError dialog.
                                    state.apiError?.payload.toString().toIntOrNull()?.toInt()
                                        ?.let {
                                            when(it) {
                                                Constants.UNAUTHORIZED -> setEvent(LabelControlProductListViewEvent.Unauthorized.INSTANCE)
                                                Constants.FORBIDDEN -> setEvent(LabelControlProductListViewEvent.Forbidden.INSTANCE)
                                                else -> setState {
                                                    currentState.copy(
                                                        isDialogVisible = true,
                                                        productListDialogState = ProductListDialogState.PrintError
                                                    )
                                                }
                                            }
                                        } ?: setState {
                                            currentState.copy(
                                                isDialogVisible = true,
                                                productListDialogState = ProductListDialogState.PrintError
                                            )
                                        }
                                }
                                is DataState.Loading -> {
                                    setState {
                                        currentState.copy(
                                            loading = true
                                        )
                                    }
                                }
                                is DataState.Success -> {
                                    setState {
                                        currentState.copy(
                                            loading = false
                                        )
                                    }
                                    // The screen is left only after both the print and the log
                                    // send succeed.
                                    setEvent(LabelControlProductListViewEvent.ExitScreen.INSTANCE)
                                }
                            }
                        }
                    }
                }

                else -> Unit
            }
        }
        // This runs for every action, including Print before its request ends; a later error sets
        // isDialogVisible to true again.
        setState {
            currentState.copy(
                isDialogVisible = false
            )
        }
    }

    /**
     * The dialog state set here is what onDialogAction reads when the user confirms.
     */
    fun showDialog(dialogState: ProductListDialogState) {
        setState {
            currentState.copy(
                isDialogVisible = true,
                productListDialogState = dialogState
            )
        }
    }
}
