/*
 * Draws the work order type picker: a caption, then a row with up to two radio-style choices,
 * independent and standard. Each choice is drawn only when its visibility flag is set. The
 * composable keeps no state of its own. The selected type arrives as addWorkOrderType, and a tap
 * only reports a type through onSelectedOrderType. The caller must store that type and recompose
 * before the selected icon moves.
 */
package com.a101.sys.features.screen.workorders.addworkorder.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.a101.sys.R
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderType
import com.a101.sys.features.component.SosText
import com.a101.sys.utils.extensions.captionMedium

@Composable
fun AddWorkOrderHeader(
    onSelectedOrderType: (AddWorkOrderType) -> Unit,
    independentVisible: Boolean,
    standardVisible: Boolean,
    addWorkOrderType: AddWorkOrderType
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
    ) {
        SosText(
            text = stringResource(R.string.add_work_order_type),
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.captionMedium(),
            color = MaterialTheme.colorScheme.onSurface,
        )

        // If both visibility flags are false, this row is empty and only the caption shows.
        Row(
            modifier = Modifier.padding(top = 8.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // When independent is hidden, its 20dp spacer is skipped too, so standard starts at
            // the row's left edge.
            if (independentVisible) {
                // Only the icon takes taps; the label text beside it is not clickable.
                Image(
                    painter = painterResource(
                        id = if (addWorkOrderType == AddWorkOrderType.INDEPENDENT) {
                            R.drawable.ic_selected_radio_button
                        } else {
                            R.drawable.ic_un_selected_radio_button
                        }
                    ),
                    contentDescription = "",
                    modifier = Modifier.clickable(onClick = { onSelectedOrderType(AddWorkOrderType.INDEPENDENT) })
                )
                SosText(
                    text = stringResource(R.string.add_work_order_independent_text),
                    modifier = Modifier.padding(start = 8.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )
                // This spacer separates the two choices and exists only while independent is
                // visible.
                Spacer(modifier = Modifier.width(20.dp))
            }
            // Example: with both flags true and type INDEPENDENT, independent shows selected and
            // standard unselected. With independentVisible false, standard shows selected whatever
            // the type is, but no callback fires until it is tapped.
            if (standardVisible) {
                Image(
                    painter = painterResource(
                        // Standard shows as selected when chosen or when it is the only option
                        id = if (addWorkOrderType == AddWorkOrderType.STANDARD || !independentVisible) {
                            R.drawable.ic_selected_radio_button
                        } else {
                            R.drawable.ic_un_selected_radio_button
                        }
                    ),
                    contentDescription = "",
                    modifier = Modifier.clickable(onClick = { onSelectedOrderType(AddWorkOrderType.STANDARD) })
                )
                SosText(
                    text = stringResource(R.string.add_work_order_standard_text),
                    modifier = Modifier.padding(start = 8.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
