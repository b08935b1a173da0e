/*
 * Draws a full-width header row with the delivery number on the left and a tappable "Palet
 * Filtrele" filter control on the right. The row keeps no state of its own and only passes taps up
 * through onFilterClick.
 */
package com.a101.sys.features.screen.productcheck.waiting.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.captionNormal

import androidx.compose.material.MaterialTheme

@Composable
fun FilterRow(data: String, onFilterClick: () -> Unit) {
    // SpaceBetween pushes the two inner rows to opposite edges, so the delivery number and the
    // filter control stay apart at any width.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(verticalAlignment = Alignment.Top,) {
            SosText("Teslimat No: ", style = MaterialTheme.typography.captionMedium())
            SosText(data, style = MaterialTheme.typography.captionNormal())
        }
        // The clickable modifier sits on this inner row, so both the icon and its label respond to
        // taps, while the delivery number does not.
        Row(
            modifier = Modifier.clickable {
                onFilterClick.invoke()
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painterResource(id = R.drawable.ic_filter), contentDescription = "")
            Spacer(modifier = Modifier.width(4.dp))
            SosText("Palet Filtrele", style = MaterialTheme.typography.captionMedium())
        }
    }
}
