/*
 * Shows one image full-width with a close button that calls navigateToBack. The image comes from
 * ImageDetailViewModel's uiState, which is filled first from saved state and then, if a forcedUri
 * is given, replaced by it. uiState.isLocal decides whether the picture goes through the local or
 * the network image component.
 */
package com.a101.sys.features.screen.imagedetail

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosLocalImage
import com.a101.sys.features.component.SosNetworkImage

@Composable
fun ImageDetailScreen(viewModel: ImageDetailViewModel, navigateToBack: () -> Unit, forcedUri: Uri?) {
    // Keyed on forcedUri, so the effect runs again only when that value changes; a null forcedUri
    // leaves the image from saved state in place.
    LaunchedEffect(key1 = forcedUri) { viewModel.putForcedUri(forcedUri = forcedUri) }
    // Collecting the state flow here recomposes the image box whenever the view model sets a new
    // image or source type.
    val uiState by viewModel.uiState.collectAsState()
    Box(modifier = Modifier.fillMaxWidth(1f)) {
        Image(
            painterResource(id = R.drawable.ic_close_bg),
            contentDescription = "Close",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 16.dp, end = 16.dp)
                .clickable { navigateToBack.invoke() }
        )
    }
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .aspectRatio(0.75f),
        contentAlignment = Alignment.Center
    ) {
        // The same string goes to both branches; only the loader changes, so a wrong isLocal flag
        // sends a URL to the local loader or a path to the network one.
        if (uiState.isLocal) {
            SosLocalImage(
                modifier = Modifier.fillMaxWidth(1f),
                imageURL = uiState.image,
                contentDescription = "Image",
                placeHolder = null,
                contentScale = ContentScale.Fit,
            )
        } else {
            SosNetworkImage(
                modifier = Modifier.fillMaxWidth(1f),
                url = uiState.image,
                placeholder = null,
                contentDescription = "Image",
                contentScale = ContentScale.Fit,
                crossFade = false,
            )
        }
    }

}
