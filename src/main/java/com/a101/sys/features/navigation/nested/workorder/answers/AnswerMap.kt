/*
 * Shows a full-screen map with a pin fixed over its centre, and takes the chosen point from the
 * camera target, not from a tap. MapViewModel supplies the current location through viewState.
 * Each new location moves the camera there at zoom 16, and the button reports
 * camera.position.target at the moment it is pressed.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.navigation.nested.workorder.answers.models.MapViewModel
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.rememberCameraPositionState

/**
 * Picks a location for a location question: the pin stays at the centre of the map, and the button
 * hands the centre to [onDropPinClicked]. The map starts at the last known location, if any.
 */
@Composable
fun AnswerMap(onDropPinClicked: (LatLng) -> Unit) {
    val model: MapViewModel = hiltViewModel()
    val state by model.viewState.collectAsState()
    val camera = rememberCameraPositionState()
    // Keyed on currentLocation, so the camera jumps only when the location value changes. A null
    // location leaves the camera where it is.
    LaunchedEffect(state.currentLocation) {
        state.currentLocation?.let { camera.position = CameraPosition.fromLatLngZoom(LatLng(it.latitude, it.longitude), 16f) }
    }
    Box(Modifier.fillMaxSize()) {
        GoogleMap(modifier = Modifier.fillMaxSize(), cameraPositionState = camera)
        // The pin is an image laid over the map, not a map marker, so it stays centred while the
        // map pans beneath it.
        Image(painterResource(R.drawable.ic_a101_pin_small), null, Modifier.align(Alignment.Center))
        SosButton(
            modifier = Modifier.fillMaxWidth().padding(16.dp).align(Alignment.BottomCenter),
            text = stringResource(R.string.work_orders_select_text),
            onClick = { onDropPinClicked(camera.position.target) }
        )
    }
}
