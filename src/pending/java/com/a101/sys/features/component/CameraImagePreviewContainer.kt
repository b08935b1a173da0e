package com.a101.sys.features.component

import M0.b_2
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
import com.a101.sys.features.ui.theme.A101SOSTheme
import j1.i_2
import l0.n_2
import x6.A3_2

/**
 * Full-screen container for the image at uri. navigateToClose and navigateToNext are called only
 * from the two clickable items in the row, never during composition.
 */
@Composable
fun CameraImagePreviewContainer(uri: Uri?, navigateToClose: () -> Unit, navigateToNext: () -> Unit) {

    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.Black, RectangleShape), contentAlignment = b_2.X) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = b_2.h0,
            propagateMinConstraints = false
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 0.dp),
                horizontalArrangement = n_2.g,
                verticalAlignment = b_2.j0
            ) {
                // Both actions get 20dp bottom padding on top of the row's 20dp horizontal inset.
                IconButton(
                    onClick = navigateToClose,
                    modifier = Modifier.padding(bottom = 20.dp),
                    content = `ComposableSingletons$CameraImagePreviewContainerKt`.`lambda-1`
                )
                IconButton(
                    onClick = navigateToNext,
                    modifier = Modifier.padding(bottom = 20.dp),
                    content = `ComposableSingletons$CameraImagePreviewContainerKt`.`lambda-2`
                )
            }
        }
        // A null uri composes no image, so only the background and the row remain.
        uri?.let {
            // The builder is created from the composition's context and rebuilt on every
            // recomposition, because nothing is remembered.
            val requestBuilder = ImageRequest.Builder(LocalContext.current)
            requestBuilder.c = A3_2.a(it)
            AsyncImage(
                model = requestBuilder.a(),
                modifier = Modifier.fillMaxSize(),
                contentDescription = null,
                contentScale = i_2.d
            )
        }
    }
}

@Preview
@Composable
fun DefaultPreview() {
    A101SOSTheme(content = `ComposableSingletons$CameraImagePreviewContainerKt`.`lambda-3`)
}
