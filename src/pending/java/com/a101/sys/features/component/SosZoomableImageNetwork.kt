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
import m5.j_2

@Composable
fun SosZoomableNetworkImage(modifier: Modifier = Modifier, imageURL: Any) {
    val context = LocalContext.current

    val progressBar = CircularProgressDrawable(context).apply {
        strokeWidth = 10f
        centerRadius = 30f
        setColorSchemeColors(ContextCompat.getColor(context, R.color.colorPrimary))
    }

    // The view is built once by factory; update may run again later, and each run issues a new
    // load request.
    AndroidView(
        factory = { j_2(it) },
        modifier = modifier.fillMaxSize(),
        update = {
            try {
                val data = imageURL
                val placeholder = progressBar
                val imageLoader = Coil.imageLoader(it.context)
                val request = ImageRequest.Builder(it.context).apply {
                    this.c = data
                    this.d = c4.a_2(it)
                    b()
                    this.m = placeholder
                    this.l = 0
                }.a()
                imageLoader.b(request)

                it.zoomable = true
            } catch (e: Throwable) {
                // Any failure while building or issuing the request is passed to Mc.d_2.a.b
                // instead of propagating out of update.
                Mc.d_2.a.b(e)
            }
        }
    )
}
