/*
 * Builds the location-check screen as a scaffold whose top bar offers a back button and whose body
 * is BSTrackingContent, filled from the current LocationCheckViewState. Because viewState.value is
 * read during composition, a change to the state recomposes the body. User actions run as
 * coroutines in the supplied scope. Close and continue each run a view-model step and then open
 * the modal sheet, while onCheck and onCheckLocation both run checkLocation. Call invoke only from
 * a composable context.
 */
package com.a101.sys.features.screen.locationcheck

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosTopAppBar
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The scope is needed because ModalBottomSheetState.show() is a suspend call and cannot run
 * directly inside a click callback.
 */
internal class LocationCheckMainContent(
    private val navigateBack: () -> Unit,
    private val viewState: State<LocationCheckViewState>,
    private val scope: CoroutineScope,
    private val viewModel: LocationCheckMainViewModel,
    private val modalState: ModalBottomSheetState,
) {
    @Composable
    operator fun invoke() {
        A101SosScaffold(modifier = Modifier.fillMaxSize(1f).systemBarsPadding(), topBar = {
            SosTopAppBar(
                title = stringResource(R.string.location_check),
                centerTitle = false,
                navigationIcon = {
                    IconButton(onClick = navigateBack) {
                        Icon(
                            imageVector = Icons.Rounded.ArrowBack,
                            contentDescription = null
                        )
                    }
                },
                actions = {}
            )
        }) {
            // A latitude or longitude that is missing or cannot be parsed falls back to 0.0. For
            // example, latitude "abc" with longitude "29.1" gives LatLng(0.0, 29.1).
            BSTrackingContent(
                baseLocation = viewState.value.baseLocation,
                currentLocation = LatLng(
                    viewState.value.latitude?.toDoubleOrNull() ?: 0.toDouble(),
                    viewState.value.longitude?.toDoubleOrNull() ?: 0.toDouble()
                ),
                isLocationTrue = viewState.value.isLocationTrue,
                onClose = {
                    scope.launch {
                        // Both calls run in one coroutine, so the sheet is shown only after
                        // openSuccessPopup has returned.
                        viewModel.openSuccessPopup()
                        modalState.show()
                    }
                },
                onCheck = { scope.launch { viewModel.checkLocation() } },
                onContinue = {
                    scope.launch {
                        // The sheet opens only after confirmLocation returns, because the steps
                        // run one after another in the same coroutine.
                        viewModel.confirmLocation()
                        modalState.show()
                    }
                },
                storeName = viewState.value.storeName.orEmpty(),
                onCheckLocation = {
                    scope.launch {
                        // This runs the same view-model action as onCheck.
                        viewModel.checkLocation()
                    }
                },
                accuracy = viewState.value.accurancy,
                isButtonLoading = viewState.value.buttonLoading,
                maxAccuracyMeters = viewState.value.maxAccuracyMeters.toInt(),
                checkLocationJob = viewState.value.checkLocationJob
            )
        }
    }
}
