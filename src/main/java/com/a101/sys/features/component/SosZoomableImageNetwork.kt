/*
 * Shows an image from any data Coil accepts inside a pinch-zoomable PhotoView hosted in Compose.
 * The factory creates the view once, and each update call builds a Coil request that targets that
 * view, with a spinner drawable as placeholder, and enqueues it.
 */
package com.a101.sys.features.component

import coil.Coil
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import coil.request.ImageRequest
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.a101.sys.R
import com.github.chrisbanes.photoview.PhotoView
import timber.log.Timber

@Composable
fun SosZoomableNetworkImage(modifier: Modifier = Modifier, imageURL: Any) {
    val context = LocalContext.current

    // A new drawable is built on each recomposition and is used only as the placeholder while the
    // request loads.
    val progressBar = CircularProgressDrawable(context).apply {
        strokeWidth = 10f
        centerRadius = 30f
        setColorSchemeColors(ContextCompat.getColor(context, R.color.colorPrimary))
    }

    AndroidView(
        factory = { PhotoView(it) },
        modifier = modifier.fillMaxSize(),
        update = {
            try {
                val data = imageURL
                val placeholder = progressBar
                // Enqueue returns at once, and Coil loads the data asynchronously and sets the
                // result on the PhotoView target.
                val imageLoader = Coil.imageLoader(it.context)
                val request = ImageRequest.Builder(it.context).apply {
                    data(data)
                    target(it)
                    placeholder(placeholder)
                }.build()
                imageLoader.enqueue(request)

                // Zoom is turned on again at each update, after the request has been queued.
                it.isZoomable = true
            } catch (e: Throwable) {
                // Any failure while building or issuing the request is logged instead of
                // propagating out of update.
                Timber.e(e)
            }
        }
    )
}
