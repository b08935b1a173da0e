/*
 * Shows one proxy assignment's details in one of two ways, chosen by the view model's isShowList
 * flag: a scrollable list of its stores and buddy information, or a map of those stores.
 * BuddyBsProxyDetailScreen collects the view model's uiState and passes that state and the
 * onTriggerEvent callback down to ListContent or MapContent, so user actions go back to the view
 * model as BuddyBsProxyDetailViewEvent values. The map is shown only inside
 * FeatureThatRequiresLocationPermission. One fine-location PermissionState is used both to request
 * permission and to turn on the map's my-location layer. On the map, the store in
 * selectedStoreData gets its own marker and an animated card offering directions, and a button
 * moves the camera to the device's last known location.
 */
package com.a101.sys.features.screen.buddybs.proxydetail

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import com.a101.sys.R
import com.a101.sys.data.model.buddybs.GetBuddyBsAssignmentDetailsStore
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.store.FeatureThatRequiresLocationPermission
import com.a101.sys.features.screen.store.maps.MapMarker
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import android.annotation.SuppressLint
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.tasks.await
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Reads uiState as viewState for the title and for choosing list or map. Each new state from the
 * view model recomposes the screen, so a change to isShowList swaps both the title text and the
 * content.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun BuddyBsProxyDetailScreen(
    viewModel: BuddyBsProxyDetailViewModel,
    onNavigateBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
) {
    val scaffoldState = rememberScaffoldState()

    val viewState by viewModel.uiState.collectAsState()

    val coroutineScope = rememberCoroutineScope()

    val context = LocalContext.current

    // Held at screen level so the denied branch can ask for fine location and MapContent can read
    // the same status to show the map's own location dot.
    val locationPermissionState = rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION)

    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect {
            }
        }
    }
    // Call and mail events open the dialer or the mail app.
    BuddyBsProxyDetailUiEvents(viewModel, viewModel.uiState.collectAsState(), context)

    // When isShowList is false, the map appears only once permission is granted. In the denied
    // branch, a LaunchedEffect keyed on a constant fires the system permission request once when
    // that branch enters composition, not on every recomposition.
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = if (viewState.isShowList) "Vekalet Detayı" else "Mağaza Adresi",
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    BuddyBsProxyDetailActions(viewModel.uiState.collectAsState(), viewModel)
                }
            )
        },
        content = {
            if (viewState.isShowList) ListContent(
                viewState = viewState,
                onTriggerEvent = viewModel::onTriggerEvent
            )
            else FeatureThatRequiresLocationPermission(
                permissionDeniedContent = {
                    LaunchedEffect(true) { locationPermissionState.launchPermissionRequest() }
                },
                permissionGrantedContent = {
                    MapContent(
                        viewState = viewState,
                        onTriggerEvent = viewModel::onTriggerEvent,
                        locationPermissionState = locationPermissionState
                    )
                }
            )
        }
    )
}

/**
 * Builds the list in a fixed order. A 16 dp top spacer and one StoreItem per store appear only
 * when isViewBuddyBsStores is set, followed by a single BuddyBsInformation item when
 * isViewBuddyBsInformation is set. With both flags off the column is empty.
 */
@Composable
fun ListContent(
    viewState: BuddyBsProxyDetailViewState,
    onTriggerEvent: (BuddyBsProxyDetailViewEvent) -> Unit = {}
) {
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        content = {
            if (viewState.isViewBuddyBsStores) {
                item { Spacer(modifier = Modifier.height(16.dp)) }

                // Null assignment details fall back to an empty list, so the stores section shows
                // only the spacer.
                val list =
                    viewState.buddyBsAssignmentDetails?.stores ?: listOf<GetBuddyBsAssignmentDetailsStore>()

                itemsIndexed(list) { _, store ->
                    StoreItem(data = store, viewState, onTriggerEvent)
                }
            }

            if (viewState.isViewBuddyBsInformation) {
                item { BuddyBsInformation(viewState, onTriggerEvent) }
            }
        },
    )
}

/**
 * Draws every store of the assignment as a pin and the selected store as a separate marker. Map
 * taps and marker taps go through onTriggerEvent rather than local state, so what is highlighted
 * always follows viewState.selectedStoreData.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun MapContent(
    viewState: BuddyBsProxyDetailViewState,
    onTriggerEvent: (BuddyBsProxyDetailViewEvent) -> Unit,
    locationPermissionState: PermissionState,
    cameraLocation: LatLng = LatLng(40.981271, 29.075306)
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // remember keeps one location client for the life of this composable instead of creating a new
    // one on each recomposition.
    val fusedLocationClient = remember { LocationServices.getFusedLocationProviderClient(context) }

    val uiSettings = remember {
        MapUiSettings(myLocationButtonEnabled = false, zoomControlsEnabled = false)
    }
    // The initializer runs only when the state is first created. The camera starts on
    // cameraLocation at zoom 15, and later recompositions keep wherever the user has moved it.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(cameraLocation, 15f)
    }

    // Parsed from the raw resource once and reused, since MapProperties is rebuilt on every
    // recomposition.
    val mapStyle = remember {
        MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style)
    }

    // Zoom is held between 13 and 21. The map's built-in location and zoom buttons are off in
    // favour of the custom button below, and a tap on empty map sends a selection of null. The
    // custom button sits 22 dp from the bottom with no selection and 172 dp with one, so it stays
    // above the store card.
    Box(modifier = Modifier.fillMaxSize()) {
        // Google Map
        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            googleMapOptionsFactory = { GoogleMapOptions() },
            properties = MapProperties(
                isMyLocationEnabled = locationPermissionState.status.isGranted,
                mapStyleOptions = mapStyle,
                maxZoomPreference = 21f,
                minZoomPreference = 13f
            ),
            uiSettings = uiSettings,
            onMapClick = {
                onTriggerEvent(BuddyBsProxyDetailViewEvent.OnMapStoreSelected(null))
            },
            content = {
                viewState.buddyBsAssignmentDetails?.stores?.forEach { store ->
                    val position = LatLng(store.coordinateX, store.coordinateY)

                    // The selected store is skipped here because it is drawn again below with a
                    // different icon; without this check it would get two overlapping markers.
                    if (store.code != (viewState.selectedStoreData?.code ?: "")) {
                        MapMarker(
                            context = context,
                            position = position,
                            markerData = store,
                            iconResourceId = R.drawable.ic_a101_pin_small,
                            onClick = {
                                onTriggerEvent(
                                    BuddyBsProxyDetailViewEvent.OnMapStoreSelected(
                                        store
                                    )
                                )
                            }
                        )
                    }
                }
                // Selected marker
                viewState.selectedStoreData?.let { selectedStore ->
                    val selectedLatLng = LatLng(selectedStore.coordinateX, selectedStore.coordinateY)
                    // Drawn after the loop with ic_map_location, and tapping it sends the same
                    // store again. coordinateX is passed as latitude and coordinateY as longitude,
                    // the same as for the pins above.
                    MapMarker(
                        context = context,
                        position = selectedLatLng,
                        markerData = selectedStore,
                        iconResourceId = R.drawable.ic_map_location,
                        onClick = {
                            onTriggerEvent(
                                BuddyBsProxyDetailViewEvent.OnMapStoreSelected(
                                    selectedStore
                                )
                            )
                        }
                    )
                }
            }
        )

        // Location button
        AsyncImage(
            model = R.drawable.ic_location_button,
            contentDescription = "location button",
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp, bottom = if (viewState.selectedStoreData == null) 22.dp else 172.dp)
                .size(40.dp)
                .clickable {
                    try {
                        // Both fine and coarse location must be granted, and 0 is
                        // PackageManager.PERMISSION_GRANTED. If either is missing, the tap does
                        // nothing.
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == 0 &&
                            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == 0
                        ) {
                            // The coroutine belongs to this composable's scope, so it is cancelled
                            // when MapContent leaves the composition.
                            coroutineScope.launch {
                                try {
                                    fusedLocationClient.animateToLastLocation(cameraPositionState)
                                } catch (e: Exception) {
                                    // Cancellation is rethrown so that leaving the screen
                                    // mid-animation ends the coroutine quietly instead of showing
                                    // the error toast.
                                    if (e is CancellationException) throw e
                                    Toast.makeText(context, "Konum alınamadı", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    } catch (_: Exception) {
                        // The toast shows when the permission check throws; the launched coroutine
                        // shows it itself when getting the location fails.
                        Toast.makeText(context, "Konum alınamadı", Toast.LENGTH_SHORT).show()
                    }
                }
        )

        // Selected store bottom sheet
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 22.dp)
        ) {
            // Slides the card up from its own full height over 300 ms when a store is selected,
            // and fades it out over 200 ms when the selection is cleared.
            AnimatedVisibility(
                viewState.selectedStoreData != null,
                enter = slideInVertically(
                    initialOffsetY = { it },
                    animationSpec = tween(300, easing = FastOutLinearInEasing)
                ),
                exit = fadeOut(animationSpec = tween(200, easing = LinearOutSlowInEasing))
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .clip(MaterialTheme.shapes.medium)
                        .background(Color.White)
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                    ) {
                        // During the fade-out the content is still composed while
                        // selectedStoreData may already be null, so the name and address fall back
                        // to empty text.
                        SosText(
                            text = viewState.selectedStoreData?.name ?: "",
                            color = SosColors.BLACK,
                            style = SosTypography.medium14.copy(fontSize = 16.sp),
                        )

                        Spacer(modifier = Modifier.height(8.dp))

                        SosText(
                            text = viewState.selectedStoreData?.address ?: "",
                            color = SosColors.darkGray,
                            style = SosTypography.normal12
                        )

                        Spacer(modifier = Modifier.height(12.dp))
                        Button(
                            contentPadding = PaddingValues(0.dp),
                            onClick = {
                                // Opens the selected store's location in a maps app
                                viewState.selectedStoreData?.let { store ->
                                    val uri = Uri.parse(
                                        "geo:${store.coordinateX},${store.coordinateY}?q=${store.coordinateX},${store.coordinateY}"
                                    )
                                    // The geo URI carries the coordinates both as the location and
                                    // as the q query, for example geo:1.5,2.5?q=1.5,2.5, so the
                                    // maps app is asked to mark that point. Only
                                    // ActivityNotFoundException is caught.
                                    try {
                                        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                                    } catch (_: ActivityNotFoundException) {
                                        // No app can open the link; the tap does nothing.
                                    }
                                }
                            }
                        ) {
                            SosText(text = "Yol Tarifi Al")
                        }
                    }
                }
            }
        }
    }
}

/**
 * Moves the camera to the device's last known location, if there is one.
 */
@SuppressLint("MissingPermission")
private suspend fun FusedLocationProviderClient.animateToLastLocation(cameraPositionState: CameraPositionState) {
    // await suspends until the task finishes. A null result means there is no cached location, and
    // the camera stays where it is. A failed task throws here and reaches the caller's catch,
    // which shows the toast.
    lastLocation.await()?.let {
        cameraPositionState.animate(CameraUpdateFactory.newLatLng(LatLng(it.latitude, it.longitude)))
    }
}
