/*
 * Draws a single row holding two equal-width rounded buttons for a work order: a green one that
 * hands the order's id, store code and store name to the accept callback, and a light-red one that
 * hands the id and store code to the reject callback. The composable keeps no state of its own, so
 * each tap goes straight to the caller's lambda.
 */
package com.a101.sys.features.screen.workorders.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors

/**
 * The store code is nullable and is passed to both callbacks unchanged; only accept also receives
 * the store name.
 */
@Composable
fun WorkOrderAcceptOrRefusedContainer(
    id: String,
    storeCode: String?,
    storeName: String,
    accept: (String, String?, String) -> Unit,
    reject: (String, String?) -> Unit,
) {
    // Top alignment keeps both buttons level along their top edges.
    Row(verticalAlignment = Alignment.Top) {
        // Clipping comes before the background and the clickable, so the fill and the touch ripple
        // both follow the 12dp rounded corners, even though the background itself is drawn as a
        // plain rectangle.
        Box(
            modifier =
                Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .weight(1f, true)
                    .background(
                        color = SosColors.greenCyan,
                        shape = RectangleShape,
                    ).padding(vertical = 8.dp)
                    .clickable {
                        // The three values are passed in the same order as the accept parameter
                        // type: id, store code, store name.
                        accept(id, storeCode, storeName)
                    },
            contentAlignment = Alignment.Center,
        ) {
            // Filling the box's width lets the centred arrangement place the icon and label in the
            // middle of the button.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_arrows_left_circle),
                    contentDescription = "",
                )
                Spacer(modifier = Modifier.width(4.dp))
                SosText(
                    text = stringResource(R.string.work_orders_start_text),
                    color = Color.Black,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        // Both boxes use weight 1 with fill, so they split the space left after this 16dp gap
        // evenly; for example, a 336dp row gives each button 160dp.
        Spacer(modifier = Modifier.width(16.dp))
        Box(
            modifier =
                Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .weight(1f, true)
                    .background(
                        color = SosColors.veryLightRed,
                        shape = RectangleShape,
                    ).padding(vertical = 8.dp)
                    .clickable {
                        // Reject receives no store name, unlike accept.
                        reject(id, storeCode)
                    },
            contentAlignment = Alignment.Center,
        ) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_close_one_circle),
                    contentDescription = "",
                )
                Spacer(modifier = Modifier.width(4.dp))
                SosText(
                    text = stringResource(R.string.work_orders_reject_text),
                    color = Color.Black,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

/**
 * Renders the row in the IDE with fixed sample values and callbacks that do nothing.
 */
@Preview
@Composable
fun WorkOrderAcceptOrRefusedContainerPreview() {
    WorkOrderAcceptOrRefusedContainer(
        id = "1",
        storeCode = "123",
        storeName = "Store Name",
        accept = { _, _, _ -> },
        reject = { _, _ -> },
    )
}
