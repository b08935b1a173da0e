/*
 * Renders a padded, full-width header column holding a single caption line that embeds the given
 * size in a fixed sentence.
 */
package com.a101.sys.features.screen.order.assisted.components.items

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import com.a101.sys.utils.extensions.captionMedium

@Composable
fun AssistedOrderProductHeader(
    size: Int
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp, bottom = 8.dp, start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // size is interpolated as it is, so zero or a negative value appears unchanged; the caller
        // decides which count to pass.
        Text(
            text = "Toplam $size ürün önerildi",
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.captionMedium()
        )
    }
}
