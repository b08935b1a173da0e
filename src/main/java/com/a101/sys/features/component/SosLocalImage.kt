/*
 * Loads an image with Coil's AsyncImage and draws a centred progress spinner over it while
 * loading. When the load fails, it switches to a local drawable placeholder. The loading and error
 * flags are Compose state changed by the AsyncImage callbacks, and each change triggers
 * recomposition.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage

@Composable
fun SosLocalImage(
    modifier: Modifier = Modifier,
    imageURL: Any?,
    contentDescription: String? = null,
    placeHolder: Int? = null,
    contentScale: ContentScale = ContentScale.Fit
) {
    Box {
        // isLoading is not keyed to imageURL, so it keeps its last value across URL changes until
        // the next onLoading or onSuccess callback.
        var isLoading: Boolean by remember {
            mutableStateOf(false)
        }
        // isError is keyed to imageURL, so a new URL is tried again after a failed load.
        var isError: Boolean by remember(imageURL) {
            mutableStateOf(false)
        }
        if (!isError) {
            AsyncImage(
                model = imageURL,
                contentDescription = contentDescription,
                modifier = modifier.fillMaxSize(),
                contentScale = contentScale,
                onLoading = {
                    isLoading = true
                },
                onSuccess = {
                    isLoading = false
                },
                onError = {
                    isError = true
                }
            )
            // Because this sits inside the same Box, the spinner is drawn on top of the image area
            // rather than beside it.
            if (isLoading) CircularProgressIndicator(modifier = Modifier.align(alignment = Alignment.Center))
        } else {
            // After an error, the placeholder gets the caller's modifier without fillMaxSize. With
            // a null placeHolder, nothing is drawn at all.
            if (placeHolder != null) Image(
                painter = painterResource(id = placeHolder),
                contentDescription = contentDescription,
                modifier = modifier,
                contentScale = contentScale
            )
        }

    }
}
