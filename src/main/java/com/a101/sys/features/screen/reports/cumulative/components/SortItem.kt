/*
 * Lays out one sorted-list line with a label on the left and a value on the right, both in 14sp
 * caption text.
 */
package com.a101.sys.features.screen.reports.cumulative.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.a101.sys.features.component.SosText
import com.a101.sys.utils.extensions.captionMedium

@Composable
fun SortItem(
    title: String,
    firstValue: String,
    secondValue: String
) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The first value is shown in parentheses after the title, so "Sales" with "12" reads
        // "Sales (12)".
        SosText(
            text = "$title ($firstValue)",
            style = MaterialTheme.typography.captionMedium().copy(
                fontSize = 14.sp,
            )
        )

        // SpaceBetween pushes this text to the far right edge, whatever the length of the left
        // label.
        SosText(
            text = secondValue,
            style = MaterialTheme.typography.captionMedium().copy(
                fontSize = 14.sp,
            )
        )
    }
}
