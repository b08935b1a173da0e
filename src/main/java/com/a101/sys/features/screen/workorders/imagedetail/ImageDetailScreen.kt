/*
 * Shows one image in a box three quarters of the screen tall, with a close icon in the top-end
 * corner that calls navigateToBack. The image comes from the view model's state. A non-null uri
 * argument is pushed into the view model and replaces the image it parsed from saved state. The
 * isLocal flag then chooses whether the local or the network image component draws it.
 */
package com.a101.sys.features.screen.workorders.imagedetail

import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.a101.sys.R
import com.a101.sys.features.component.SosLocalImage
import com.a101.sys.features.component.SosNetworkImage

@Composable
fun ImageDetailScreen(
    viewModel: ImageDetailViewModel,
    navigateToBack: () -> Unit,
    uri: Uri?
) {
    // Keyed on uri, so the view model is updated once for each distinct uri rather than on every
    // recomposition; a null uri leaves the state as it is.
    LaunchedEffect(uri) {
        viewModel.putForcedUri(uri)
    }

    // Read as State so the screen recomposes whenever the view model replaces its state, for
    // example after the forced uri arrives.
    val uiState = viewModel.uiState.collectAsState()

    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The close icon sits 16dp in from the top and end edges, and tapping it only calls
        // navigateToBack.
        Image(
            painter = painterResource(id = R.drawable.ic_close_bg),
            contentDescription = "Close",
            modifier =
                Modifier
                    .align(alignment = Alignment.TopEnd)
                    .padding(top = 16.dp, end = 16.dp)
                    .clickable { navigateToBack() }
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.75f),
            contentAlignment = Alignment.Center
        ) {
            if (uiState.value.isLocal) {
                SosLocalImage(
                    modifier = Modifier.fillMaxWidth(),
                    imageURL = uiState.value.image,
                    contentDescription = "Image",
                    contentScale = ContentScale.Fit
                )
            } else {
                SosNetworkImage(
                    modifier = Modifier.fillMaxWidth(),
                    url = uiState.value.image,
                    contentDescription = "Image",
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}
