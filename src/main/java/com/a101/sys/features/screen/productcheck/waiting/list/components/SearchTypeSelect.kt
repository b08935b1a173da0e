/*
 * Shows a "search product" label beside two radio options for searching by product code or by
 * barcode. The caller holds the choice as a Boolean, where true means product code, and gets each
 * tap through onCheckedChange. Nothing is stored here, so the radio marks move only when the
 * caller passes the new value back in.
 */
package com.a101.sys.features.screen.productcheck.waiting.list.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.wastage.approve.widget.ItemRadioButton
import com.a101.sys.utils.extensions.captionMedium

@Composable
fun SearchTypeSelect(
    type: Boolean, onCheckedChange: (Boolean) -> Unit
) {
    // This spacer comes before the Row as a sibling, so the 8 dp gap only shows as vertical
    // spacing when the caller places this inside a column-like layout.
    Spacer(modifier = Modifier.height(8.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SosText(
            text = "Ürün Ara",
            style = MaterialTheme.typography.captionMedium()
        )
        Row() {
            // Each button sends its own fixed value instead of toggling, so tapping the option
            // that is already checked sends the current value again.
            ItemRadioButton(
                title = "Ürün Kodu",
                checked = type,
                onCheckedChange = { onCheckedChange.invoke(true) },
                isEnabled = true
            )
            Spacer(modifier = Modifier.width(4.dp))
            ItemRadioButton(
                title = "Barkod",
                checked = !type,
                onCheckedChange = { onCheckedChange.invoke(false) },
                isEnabled = true
            )
        }
    }
}
