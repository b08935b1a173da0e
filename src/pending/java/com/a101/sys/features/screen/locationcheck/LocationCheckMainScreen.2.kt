/*
 * Shows a location check as a modal bottom sheet that opens each time the view model emits a UI
 * event, with a sheet flow that goes from an intro page to a map page. The map page draws the
 * camera and marker from the view model's state and shows a status card and an action button. If
 * the location is judged correct, the button leads to the QR route; otherwise it opens a
 * confirmation popup that leads to the form route. The view model's `uiState` is the single shared
 * source of what is shown. A remote-config accuracy value is pushed into the view model, and back
 * presses first close the sheet before they navigate away.
 */
package com.a101.sys.features.screen.locationcheck

import android.annotation.SuppressLint
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosLoadingAnimationSmall
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.locationcheck.components.FirstPageContent
import com.a101.sys.features.screen.locationcheck.components.MapContainer
import com.a101.sys.features.screen.locationcheck.components.MapMarker
import com.a101.sys.features.screen.order.camera.components.findActivity
import com.a101.sys.features.screen.store.FeatureThatRequiresLocationPermission
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.body1Medium
import com.a101.sys.utils.extensions.captionNormal
import com.a101.sys.utils.extensions.subtitle2SemiBold
import com.a101.sys.utils.extensions.toFloatSafe
import com.a101.sys.utils.firebase.getRemoteConfig
import com.a101.sys.utils.location.NeedLocationPermission
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.launch

/**
 * Picks the sheet page from remembered local state that starts at "1"; the first page's click runs
 * `checkLocation` and then switches to "2", and nothing here switches back.
 */
@Composable
private fun BSTrackingContent(
    location: LatLng?,
    markerLocation: LatLng?,
    isLocationTrue: Boolean?,
    openSuccessPopup: () -> Unit,
    tryAgain: () -> Unit,
    confirm: () -> Unit,
    title: String,
    checkLocation: () -> Unit,
    accurancy: String,
    isButtonLoading: Boolean,
    remoteAccurancy: Int?,
    checkLocationJob: Boolean,
) {
    val pages = arrayListOf("1", "2", "3")
    var selectedPage by remember { mutableStateOf("1") }

    // Branches match the string stored in `selectedPage` against entries of `pages`, so the stored
    // value and the list entries must stay equal strings.
    when (selectedPage) {
        pages[0] -> FirstPageContent(
            onClick = {
                checkLocation()
                selectedPage = "2"
            }
        )

        pages[1] -> {
            val context = LocalContext.current // Buradan context'i alıyoruz
            // A null verdict counts as incorrect, so the button takes the report-and-popup path
            // until the view model gives a definite true.
            val isInside50m = isLocationTrue ?: false
            // Without a current location the camera goes to a fixed fallback point at zoom 5; with
            // a location it centres there at zoom 15, for example location null gives zoom 5f.
            val cameraLocation = location ?: LatLng(39.345504, 34.355964)
            // Shadows the parameter, and a null marker falls back to (0.0, 0.0), so a marker is
            // always drawn even before a position is known.
            val markerLocation = markerLocation ?: LatLng(0.0, 0.0)
            val zoomLevel = if (location == null) 5f else 15f

            SecondPageContent(
                context = context,
                isLocationTrue = isInside50m,
                isButtonLoading = isButtonLoading,
                onClick = { openSuccessPopup() },
                tryAgain = { tryAgain() },
                cameraLocation = cameraLocation,
                markerLocation = markerLocation,
                confirm = confirm,
                title = title,
                accurancy = accurancy,
                remoteAccurancy = remoteAccurancy,
                zoom = zoomLevel,
                checkLocationJob = checkLocationJob
            )
        }
    }
}

/**
 * Connects view-model state, the location permission gate, the bottom sheet and navigation. Each
 * exit callback starts the sheet hide in a coroutine and navigates right away without waiting for
 * the animation.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@SuppressLint("FlowOperatorInvokedInComposition")
@Composable
fun LocationCheckMainScreen(
    viewModel: LocationCheckMainViewModel,
    navigateBack: () -> Unit,
    goForm: (String, String) -> Unit,
    goQrScreen: (String, String) -> Unit
) {
    val viewState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The permission state feeds both `isLocationPermissionGranted` and the request action that is
    // handed to `NeedLocationPermission` below.
    val locationPermissionState = rememberPermissionState("android.permission.ACCESS_FINE_LOCATION")
    // Rejecting `HalfExpanded` together with `skipHalfExpanded` keeps the sheet either hidden or
    // fully expanded.
    val modalState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    val isLocationPermissionGranted = locationPermissionState.status.isGranted

    // This call sits in the composable body, so it runs again on each recomposition; a value that
    // `toFloatSafe` cannot parse gives null and leaves the view model's accuracy unchanged, while
    // for example "25" sets 25f.
    getRemoteConfig(
        activity = context.findActivity(),
        key = "location_accuracy"
    ) { maxAccuracyMeters ->

        maxAccuracyMeters.toFloatSafe()?.let { floatValue ->

            viewModel.setAccuracy(floatValue)
        }
    }

    // Keyed on the `uiEvent` instance, so collection restarts only if that instance changes; every
    // emitted event, whatever its value, shows the sheet.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect {
                modalState.show()
            }
        }
    }

    // The first lambda renders `NeedLocationPermission` wired to the fine-location request; the
    // trailing lambda holds the sheet layout and its back handling.
    FeatureThatRequiresLocationPermission(
        { NeedLocationPermission(locationPermissionState::launchPermissionRequest) }
    ) {
        // Accuracy goes to the routes and the card as an integer string, truncated toward zero, so
        // 12.7 becomes "12".
        ModalBottomSheetLayout(
            sheetContent = {
                BSTrackingContent(
                    location = viewState.currentLocation,
                    markerLocation = viewState.markerLocation,
                    isLocationTrue = viewState.isLocationCorrect,
                    openSuccessPopup = {
                        scope.launch { modalState.hide() }
                        goQrScreen(viewState.title, viewState.accuracy.toInt().toString())
                    },
                    tryAgain = { scope.launch { modalState.hide() } },
                    confirm = {
                        scope.launch { modalState.hide() }
                        goForm(viewState.title, viewState.accuracy.toInt().toString())
                    },
                    title = viewState.title,
                    checkLocation = {},
                    accurancy = viewState.accuracy.toInt().toString(),
                    isButtonLoading = viewState.isLoading,
                    remoteAccurancy = viewState.remoteConfigAccuracy,
                    checkLocationJob = viewState.isCheckLocationProcessContinue
                )
            },
            sheetState = modalState,
            sheetShape = shapesOnlyTopRightAndTopLeft
        ) {
            // A visible sheet is hidden and the view model is told, so the first back press never
            // leaves the screen while the sheet is open.
            BackHandler {
                if (modalState.isVisible) {
                    scope.launch { modalState.hide() }
                    viewModel.hideBottomSheet()
                } else {
                    navigateBack()
                }
            }
        }
    }

    // Drawn outside the permission gate, so the loading bar follows `isLoading` whether or not
    // permission has been granted.
    SosLoadingBar(
        isLoading = viewState.isLoading,
    )
}

/**
 * Stacks a full-screen map with the marker, and at the bottom a status card, the action button
 * and, on demand, the confirmation popup. Which action the button takes depends on
 * `isLocationTrue`.
 */
@Composable
fun SecondPageContent(
    context: Context,
    isLocationTrue: Boolean = false,
    isButtonLoading: Boolean = true,
    onClick: () -> Unit,
    tryAgain: () -> Unit,
    cameraLocation: LatLng,
    markerLocation: LatLng,
    confirm: () -> Unit,
    title: String,
    accurancy: String?,
    remoteAccurancy: Int?,
    zoom: Float,
    checkLocationJob: Boolean
) {
    // Local to this page, so the popup's visibility is not kept in the view model.
    var isPopupVisible by remember { mutableStateOf(false) }
    val uiSettings = remember { MapUiSettings(zoomControlsEnabled = false) }
    // Remembered without keys, so `minZoomPreference` keeps the zoom from the first composition;
    // first composed at 5 and later given 15, the minimum stays 5 while the maximum is capped at
    // 15.
    val properties = remember {
        MapProperties(isMyLocationEnabled = true, maxZoomPreference = 15f, minZoomPreference = zoom)
    }
    // The initializer sets only the starting position; later moves come from the effect below.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(cameraLocation, zoom)
    }

    // Move the camera whenever the target location or zoom changes
    LaunchedEffect(cameraLocation, zoom) {
        // When a key changes, the running effect is cancelled, which stops any animation still in
        // progress before the new one starts.
        cameraPositionState.animate(
            CameraUpdateFactory.newLatLngZoom(cameraLocation, zoom),
            Int.MAX_VALUE
        )
    }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            googleMapOptionsFactory = { GoogleMapOptions() },
            properties = properties,
            uiSettings = uiSettings,
            onMapClick = {}
        ) {
            // With the fallback from `BSTrackingContent`, this marker sits at (0.0, 0.0) until a
            // real marker location arrives.
            MapMarker(context, markerLocation)
        }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
            ) {
                // The card gets the verdict, the accuracy string and the remote limit, and its
                // retry action goes through `tryAgain`.
                MapContainer(
                    title,
                    isLocationTrue,
                    { tryAgain() },
                    accurancy,
                    remoteAccurancy,
                    checkLocationJob
                )

                // Modifier order matters here: the colour fills inside the outer 8dp padding, and
                // `clickable` comes after the inner 16dp padding, so taps register only inside
                // that inner area.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                        .background(
                            color = if (isButtonLoading) SosColors.BlueGray else SosColors.PureBlue,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(16.dp)
                        .clickable {
                            // Taps are ignored while loading; otherwise a correct location goes
                            // straight to `onClick`, and an incorrect one asks for confirmation
                            // through the popup first.
                            if (!isButtonLoading) {
                                if (isLocationTrue) onClick() else isPopupVisible = true
                            }
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (isButtonLoading) {
                        SosLoadingAnimationSmall(Modifier.size(24.dp))
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    // The label follows the same verdict as the click branch above, so the text
                    // and the action stay in step.
                    SosText(
                        text = if (isLocationTrue) "Doğrula" else "Bildir  ve QR Doğrula",
                        color = SosColors.White,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.subtitle2SemiBold()
                            .copy(color = SosColors.White, fontSize = 16.sp)
                    )
                }
            }

            // `confirm` runs before the popup's flag is cleared, so the form route starts while
            // the popup is still shown for that frame.
            if (isPopupVisible) {
                LocationCheckMainPopup(
                    onDismiss = { isPopupVisible = false },
                    onConfirm = {
                        confirm()
                        isPopupVisible = false
                    }
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Draws a dimmed full-screen overlay with a centred card that holds a close icon, an image, a
 * header, a body text and two buttons; both the icon and the negative button call `onDismiss`.
 */
@Composable
fun LocationCheckMainPopup(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.DarkGray.copy(alpha = 0.5f)), // Yarı şeffaf arka plan
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // As the only weighted child of the row, the card takes all of the row's remaining width
        // whatever the 0.5 value, less its 16dp horizontal padding.
        Column(
            modifier = Modifier
                .weight(0.5f, true)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(SosColors.White, RoundedCornerShape(16.dp))
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_wastage_cancel),
                    contentDescription = null,
                    modifier = Modifier.clickable { onDismiss() },
                    tint = SosColors.DarkGray
                )
            }
            Image(
                painter = painterResource(R.drawable.question),
                contentDescription = ""
            )
            SosText(
                text = stringResource(R.string.location_check_popup_header),
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .fillMaxWidth(),
                color = SosColors.LocationBlack,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1Medium().copy(fontSize = 18.sp)
            )
            SosText(
                text = stringResource(R.string.location_check_popup_text),
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth(),
                color = SosColors.LocationBlack,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.captionNormal().copy(fontSize = 14.sp)
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Equal weights split the row's width evenly between the negative and positive
                // buttons, after the spacer's fixed width is taken out.
                SosButton(
                    modifier = Modifier.weight(0.5f, true),
                    text = stringResource(R.string.dialog_negative_default_text),
                    onClick = { onDismiss() },
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = Color.Red),
                    color = SosColors.Red,
                    textStyle = MaterialTheme.typography.button,
                    border = BorderStroke(1.dp, SosColors.Red),
                    shape = MaterialTheme.shapes.medium
                )
                // `padding(8.dp)` on an empty spacer gives it 16dp of width, 8dp on each side.
                Spacer(modifier = Modifier.padding(8.dp))
                SosButton(
                    modifier = Modifier.weight(0.5f, true),
                    text = stringResource(R.string.dialog_active_default_text),
                    onClick = { onConfirm() },
                    color = Color.Red,
                    textStyle = MaterialTheme.typography.button,
                    shape = MaterialTheme.shapes.medium
                )
            }
        }
    }
}

//region preview
@Preview(device = Devices.NEXUS_5, showBackground = true)
@Composable
fun previewBSTrackingContent() {
    // The preview shows only the first page, because `selectedPage` starts at "1", so the
    // map-related arguments are not drawn here.
    BSTrackingContent(
        location = LatLng(0.0, 0.0),
        markerLocation = LatLng(0.0, 0.0),
        isLocationTrue = true,
        openSuccessPopup = {},
        tryAgain = {},
        confirm = {},
        title = "Sample Store",
        checkLocation = {},
        accurancy = "",
        isButtonLoading = true,
        remoteAccurancy = 100,
        checkLocationJob = false
    )
}
//endregion
