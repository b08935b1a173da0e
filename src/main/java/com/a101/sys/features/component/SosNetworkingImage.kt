/*
 * Offers a network-image entry point whose work is delegated in full to SosLocalImage, so loading
 * and drawing come from there.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

@Composable
fun SosNetworkImage(
    modifier: Modifier = Modifier,
    url: Any?,
    placeholder: Int? = null,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    crossFade: Boolean = false,
) {
    // Arguments are passed by position, so their order must match SosLocalImage's parameter list.
    SosLocalImage(modifier, url, contentDescription, placeholder, contentScale)
}
