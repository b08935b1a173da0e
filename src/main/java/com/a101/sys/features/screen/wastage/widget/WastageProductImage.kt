/*
 * Shows a product image loaded from a possibly null link inside a fixed 72 dp square with a thin
 * rounded border. It passes a not-found drawable as the placeholder and fits the image without
 * cropping.
 */
package com.a101.sys.features.screen.wastage.widget

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosNetworkImage
import com.a101.sys.features.ui.theme.SosColors

@Preview(showBackground = false)
@Composable
fun PreviewWastageProductImage() {
    WastageProductImage(
        imageLink = "https://cdn.example/images/2021/08/31/20210831160000_1_1_1.jpg"
    )
}

@Composable
fun WastageProductImage(
    imageLink: String?,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here: the caller's modifier comes first, size fixes the outer box,
    // the border is drawn at that edge, and the padding then insets the image 4 dp inside it.
    SosNetworkImage(
        modifier = modifier
            .size(72.dp)
            .border(
                color = SosColors.lightGrayishBlue,
                shape = MaterialTheme.shapes.extraSmall,
                width = 1.dp
            )
            .padding(4.dp),
        url = imageLink,
        placeholder = R.drawable.ic_wastage_product_not_found,
        contentScale = ContentScale.Fit
    )
}
