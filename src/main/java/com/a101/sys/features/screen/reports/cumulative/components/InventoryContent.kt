/*
 * Shows three inventory figures side by side as letter badges: total under T, partial under P and
 * continuous under S, each with its own badge and text colour. The caller's fontSize and
 * fontWeight are passed to all three items, where they style only the value text. FlowRow moves
 * items onto a new line when the width runs out.
 */
package com.a101.sys.features.screen.reports.cumulative.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The opt-in is needed because FlowRow and the weight modifier inside its scope are marked as
 * experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun InventoryContent(
    totalValue: String,
    partialValue: String,
    continuousValue: String,
    fontSize: TextUnit = 12.sp,
    fontWeight: FontWeight = FontWeight.Normal
) {

    // The 8dp gaps apply both between items on one line and between wrapped lines.
    FlowRow(
        modifier = Modifier.fillMaxWidth(fraction = 1f),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {

        // weight(1f) on each of the three items makes the items on the same line share the
        // leftover width equally. The 4dp horizontal padding adds to the 8dp spacing between
        // items.
        InventoryRateItem(
            letter = "T",
            value = totalValue,
            backgroundColor = Color(0xFFF5F5F5),
            textColor = Color.Black,
            fontWeight = fontWeight,
            fontSize = fontSize,
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .weight(1f)
                .fillMaxWidth(fraction = .3f)
        )

        InventoryRateItem(
            letter = "P",
            value = partialValue,
            backgroundColor = Color(0xFFE0F7FA),
            textColor = Color(0xFF00BCD4),
            fontWeight = fontWeight,
            fontSize = fontSize,
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .weight(1f)
                .fillMaxWidth(fraction = .3f)
        )


        // continuousValue is shown under the letter S.
        InventoryRateItem(
            letter = "S",
            value = continuousValue,
            backgroundColor = Color(0xFFE8F5E9),
            textColor = Color(0xFF4CAF50),
            fontWeight = fontWeight,
            fontSize = fontSize,
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .weight(1f)
                .fillMaxWidth(fraction = .3f)
        )


    }

}
