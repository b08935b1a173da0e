/*
 * Draws a two-option toggle in a rounded light-gray row that switches between the "Karekod" and
 * "Barkod" scan types. The selection is held in a remembered boolean local to this composable.
 * Tapping an option updates that boolean and then reports the type to the caller through
 * onTypeChanged. The selected option gets a blue background with white text, and the other gets a
 * transparent background with black text.
 */
package com.a101.sys.features.screen.order.camera

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.overlineRegular

@Composable
fun CameraTypeChangeComponent(onTypeChanged: (String) -> Unit) {
    // This starts false, so "Karekod" appears selected on first composition, but onTypeChanged
    // fires only after a tap; the value resets if the composable leaves composition.
    var isBarcodeActive by remember { mutableStateOf(false) }
    val colors = SosColors
    // The Spacer and Row are emitted as siblings into the caller's layout, so the gap separates
    // them vertically only inside a Column-like parent.
    Spacer(modifier = Modifier.height(15.dp))
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 36.dp)
            .fillMaxWidth()
            .border(2.dp, colors.lightGray, RoundedCornerShape(16.dp))
            .background(colors.lightGray, RoundedCornerShape(16.dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Background comes before padding, so the highlight covers the padded area. Clickable
        // comes last, so only the inner area takes taps. Equal 4f weights split the row in half.
        SosText(
            text = "Karekod",
            modifier = Modifier
                .background(
                    if (!isBarcodeActive) colors.blue else colors.trans,
                    RoundedCornerShape(16.dp)
                )
                .padding(8.dp)
                .fillMaxWidth()
                .weight(4f, true)
                .padding(vertical = 8.dp)
                .clickable {
                    isBarcodeActive = false
                    onTypeChanged("Karekod")
                },
            color = if (!isBarcodeActive) colors.white else colors.BLACK,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.overlineRegular(),
        )

        SosText(
            text = "Barkod",
            modifier = Modifier
                .background(
                    if (isBarcodeActive) colors.blue else colors.trans,
                    RoundedCornerShape(16.dp)
                )
                .padding(8.dp)
                .fillMaxWidth()
                .weight(4f, true)
                .padding(vertical = 8.dp)
                .clickable {
                    isBarcodeActive = true
                    // Callers receive "Barcode" here, not the displayed "Barkod" text, so they
                    // must match this exact string.
                    onTypeChanged("Barcode")
                },
            color = if (isBarcodeActive) colors.white else colors.BLACK,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.overlineRegular(),
        )
    }
}
