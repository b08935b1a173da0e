/*
 * Draws one cancelled line as a row, with the title and serial stacked on the left and the amount
 * and price stacked on the right. All four values are preformatted strings passed in from the
 * document card.
 */
package com.a101.sys.features.screen.invoice.cancelleddocuments.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionLight

@Composable
fun CancelledLineRowItem(
    title: String,
    serial: String,
    amount: String,
    price: String,
) {

    // Alignment.Bottom lines the columns up at their bottom edges. If the title wraps, the amount
    // and price stay level with the lower lines of the left column.
    Row(
        modifier = Modifier
            .padding(
                horizontal = 12.dp
            )
            .padding(top = 16.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        // weight(1f) gives this column the leftover width, so long titles wrap here while the
        // right column keeps its natural width. The end padding keeps a 12dp gap between the two
        // columns.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 12.dp)
        ) {
            SosText(
                text = title,
                color = SosColors.BLACK,
                style = MaterialTheme.typography.subtitle2
            )

            SosText(
                text = serial,
                color = SosColors.secondaryGray,
                style = MaterialTheme.typography.captionLight()
            )
        }

        Column(
            modifier = Modifier
        ) {
            SosText(
                text = amount,
                color = SosColors.BLACK,
                style = MaterialTheme.typography.subtitle2.copy(fontSize = 12.sp)
            )

            SosText(
                text = price,
                color = SosColors.primaryBlue,
                style = MaterialTheme.typography.subtitle2.copy(fontSize = 12.sp)
            )
        }
    }
}
