/*
 * Shows a just-captured photo full screen on a black background, with a close button and a confirm
 * button along the bottom edge. The caller supplies the image Uri and both navigation callbacks,
 * and the buttons only forward taps to those callbacks. The button overlay is raised with zIndex
 * so it stays above the photo even though the photo is declared after it.
 */
package com.a101.sys.features.component

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.layout.ContentScale
import com.a101.sys.R
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material.IconButton
import coil.compose.AsyncImage
import coil.request.ImageRequest
import androidx.compose.ui.graphics.Color
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.a101.sys.features.ui.theme.A101SOSTheme

@Composable
fun CameraImagePreviewContainer(uri: Uri?, navigateToClose: () -> Unit, navigateToNext: () -> Unit) {

    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.Black, RectangleShape), contentAlignment = Alignment.Center) {
        // Without zIndex(1f) this overlay would sit below the AsyncImage, since later siblings
        // draw on top at equal zIndex, and the full-size image would hide the buttons.
        Box(
            modifier = Modifier.fillMaxSize().zIndex(1f),
            contentAlignment = Alignment.BottomCenter,
            propagateMinConstraints = false
        ) {
            // SpaceBetween puts the close button at the left edge and the confirm button at the
            // right edge, each inset by the 20dp horizontal padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 0.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(
                    onClick = navigateToClose,
                    modifier = Modifier.padding(bottom = 20.dp),
                    content = { Image(painterResource(R.drawable.ic_close_bg), contentDescription = null) }
                )
                IconButton(
                    onClick = navigateToNext,
                    modifier = Modifier.padding(bottom = 20.dp),
                    content = { Image(painterResource(R.drawable.ic_checkmark_white), contentDescription = null) }
                )
            }
        }
        // With a null uri nothing is loaded, so only the black background and the two buttons
        // appear.
        uri?.let {
            // The request is built on every recomposition from the composition's current context.
            val requestBuilder = ImageRequest.Builder(LocalContext.current)
            requestBuilder.data(it)
            // ContentScale.Fit keeps the whole photo visible, so any leftover area shows the black
            // background.
            AsyncImage(
                model = requestBuilder.build(),
                modifier = Modifier.fillMaxSize(),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }
    }
}

@Preview
@Composable
fun DefaultPreview() {
    // The preview passes a null uri and no-op callbacks, so it renders only the buttons on black.
    A101SOSTheme(content = { CameraImagePreviewContainer(null, {}, {}) })
}
