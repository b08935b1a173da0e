/*
 * Shows a product picture from a nullable link in a 72 dp square with a thin light border and 4 dp
 * inner padding. ContentScale.Fit scales the image to fit without cropping. A fixed drawable is
 * passed as the placeholder.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosNetworkImage
import com.a101.sys.features.ui.theme.SosColors

@Composable
fun StoreTransferProductImage(imageLink: String?, modifier: Modifier = Modifier) {
    val stroke = BorderStroke(
        width = 1.dp,
        color = SosColors.lightGrayishBlue
    )

    // The border is applied before the padding, so the 4 dp gap lies inside the outline. The
    // caller's modifier comes first, so a size set there outweighs the 72 dp.
    SosNetworkImage(
        modifier = modifier
            .size(72.dp)
            .border(stroke.width, stroke.brush, MaterialTheme.shapes.small)
            .padding(4.dp),
        url = imageLink,
        placeholder = R.drawable.ic_wastage_product_not_found,
        contentScale = ContentScale.Fit
    )
}
