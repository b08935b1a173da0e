package com.a101.sys.features.component

import Q3.a_2
import a4.g_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.a101.sys.R
import f2.b_2
import m5.j_2
import s3.d_2

@Composable
fun SosZoomableNetworkImage(modifier: Modifier = Modifier, imageURL: Any) {
    val context = LocalContext.current

    val progressBar = d_2(context).apply {
        strokeWidth = 10f
        centerRadius = 30f
        setColorSchemeColors(b_2.a(context, R.color.colorPrimary))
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
                val imageLoader = a_2.a(it.context)
                val request = g_2(it.context).apply {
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
