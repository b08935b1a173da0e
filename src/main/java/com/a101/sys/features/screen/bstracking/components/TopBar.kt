/*
 * Shows a horizontal row of three cards for the day ("Gün"), week ("Hafta") and month ("Ay")
 * counts of an assignment count payload. TopBar reads each period's field with a safe call, so a
 * null payload still renders all three cards, and hands the value to the private TopBarItem.
 * TopBarItem stacks a header, the number and a fixed "Kalan Görev" label.
 */
package com.a101.sys.features.screen.bstracking.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.data.model.bstracking.AssignmentCount
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.bsTrackingCount
import com.a101.sys.utils.extensions.orZero

@Composable
fun TopBar(
    payload: AssignmentCount.Payload?
) {
    // Items line up from the start edge, and the row scrolls sideways only when the three cards
    // are wider than the screen.
    LazyRow(modifier = Modifier.fillMaxWidth(1f), horizontalArrangement = Arrangement.Start, content = {
        item { TopBarItem("Gün", payload?.daily.orZero()) }
        item { TopBarItem("Hafta", payload?.weekly.orZero()) }
        item { TopBarItem("Ay", payload?.monthly.orZero()) }
    })
}

@Composable
private fun TopBarItem(
    header: String,
    count: Int
) {
    // Padding comes before background, so the 4dp margin stays outside the rounded card and keeps
    // neighbouring cards apart.
    Box(
        modifier = Modifier
            .padding(4.dp)
            .background(SosColors.unRead, RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        // The inner 12dp padding keeps the text off the card edge.
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SosText(text = header, color = SosColors.BLACK)
            // The count is drawn with the bsTrackingCount style, which sets it apart from the two
            // labels.
            SosText(text = count.toString(), color = SosColors.BLACK, style = MaterialTheme.typography.bsTrackingCount())
            SosText(text = "Kalan Görev", color = SosColors.BLACK)
        }
    }
}
