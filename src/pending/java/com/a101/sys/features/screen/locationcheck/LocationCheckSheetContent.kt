/*
 * Renders the bottom sheet body for the view state's modal state, with a SosModalBottomSheet in
 * each handled state. Button actions read storeId and storeTitle at click time, fall back to empty
 * strings, and pass them to goForm or goQrScreen. The SUCCESS button checks location permission
 * and the location service before it opens the form. ERROR and LOCATION_CLOSED hide the sheet
 * through the supplied scope, and any other state renders nothing.
 */
package com.a101.sys.features.screen.locationcheck

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.widget.Toast
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.features.component.SosModalBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun LocationCheckSheetContent(
    goQrScreen: (String, String) -> Unit,
    context: Context,
    isLocationPermissionGranted: Boolean,
    goForm: (String, String) -> Unit,
    viewState: State<LocationCheckMainViewState>,
    modalState: ModalBottomSheetState,
    scope: CoroutineScope,
) {
    // Reading viewState.value here makes this composable recompose whenever the modal state
    // changes.
    when (viewState.value.modalState) {
        LocationCheckMainDialogState.SUCCESS -> {
            SosModalBottomSheet(
                title = stringResource(id = R.string.location_check_done_header),
                text = stringResource(id = R.string.location_check_done_text),
                buttonText = stringResource(id = R.string.bs_form_item_bottom_sheet_start),
                imageId = R.drawable.ic_rectangle_check,
                onClick = {
                    val locationManager =
                        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    val isLocationServiceEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // isLocationEnabled exists only from API 28 and reports the overall
                        // location setting. Older devices check only the GPS provider, so a device
                        // with only network location enabled counts as disabled there.
                        locationManager.isLocationEnabled
                    } else {
                        @Suppress("DEPRECATION")
                        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    }

                    if (isLocationPermissionGranted && isLocationServiceEnabled) {
                        // Reached only when permission is granted and location is on. For example,
                        // with permission granted but GPS off on API 27, the last branch runs
                        // instead.
                        goForm(
                            viewState.value.storeId ?: "",
                            viewState.value.storeTitle ?: ""
                        )
                    } else if (!isLocationPermissionGranted) {
                        // Missing permission is reported first, even when the location service is
                        // also off.
                        Toast.makeText(context, "Konum izni gerekli. Lütfen konum iznini verin.", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, "Konum servisi kapalı. Lütfen konum servisini açın.", Toast.LENGTH_SHORT).show()
                    }
                },
            )
        }

        LocationCheckMainDialogState.ERROR -> SosModalBottomSheet(
            title = stringResource(id = R.string.location_check_error_header),
            text = stringResource(id = R.string.location_check_error_text),
            buttonText = stringResource(id = R.string.button_ok),
            imageId = R.drawable.ic_rectangle_error,
            onClick = {
                scope.launch {
                    // hide() suspends for its animation, so it runs in a launched coroutine, and
                    // goQrScreen below is called at once without waiting for the sheet to close.
                    modalState.hide()
                }
                goQrScreen(
                    viewState.value.storeId ?: "",
                    viewState.value.storeTitle ?: ""
                )
            },
        )

        // Unlike the other states, the title and text come from the view state, with empty strings
        // when they are null.
        LocationCheckMainDialogState.WAITING -> {
            SosModalBottomSheet(
            title = viewState.value.btSheetTitle ?: "",
            text = viewState.value.btSheetText ?: "",
            buttonText = stringResource(id = R.string.button_ok),
            imageId = R.drawable.ic_rectangle_map,
            onClick = remember(goQrScreen, viewState) {
                {
                    // remember, keyed on goQrScreen and viewState, keeps one lambda across
                    // recompositions. Because it reads viewState.value only on click, the store
                    // values are still current.
                    val storeId = viewState.value.storeId ?: ""
                    val storeTitle = viewState.value.storeTitle ?: ""
                    goQrScreen(storeId, storeTitle)
                }
            },
        )
        }

        // Same button behaviour as WAITING, but with fixed resource texts and the check image.
        LocationCheckMainDialogState.SENDED -> {
            SosModalBottomSheet(
            title = stringResource(id = R.string.location_check_sended_header),
            text = stringResource(id = R.string.location_check_sended_text),
            buttonText = stringResource(id = R.string.button_ok),
            imageId = R.drawable.ic_rectangle_check,
            onClick = remember(goQrScreen, viewState) {
                {
                    val storeId = viewState.value.storeId ?: ""
                    val storeTitle = viewState.value.storeTitle ?: ""
                    goQrScreen(storeId, storeTitle)
                }
            },
        )
        }

        LocationCheckMainDialogState.LOCATION_CLOSED -> SosModalBottomSheet(
            title = stringResource(id = R.string.location_cant_get),
            text = stringResource(id = R.string.location_cant_get_text),
            buttonText = stringResource(id = R.string.button_ok),
            imageId = R.drawable.ic_rectangle_error,
            onClick = {
                scope.launch {
                    // Only hides the sheet. Unlike ERROR, no navigation follows.
                    modalState.hide()
                }
            }
        )

        else -> {}
    }
}
