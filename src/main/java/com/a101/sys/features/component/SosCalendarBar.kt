/*
 * Lays out the strings from daysOfWeek as equal-width columns in one Row, with each column built
 * by Day as a label above a number. SosCalendarBar passes each entry's position as that number and
 * marks one position as today. Day draws the today number in the primary color and the other
 * numbers in onSurface.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors

/**
 * SosCalendarBar is a component that shows the days of the week.
 * */
@Composable
fun SosCalendarBar(modifier: Modifier) {
    Row(
        modifier = modifier,
    ) {
        val daysOfWeek = daysOfWeek()
        // Each entry gets an equal weight of 1 divided by the list size. With 7 entries, each
        // weight is about 0.143, and because Row weights are relative, the width splits evenly.
        val weight = 1f / daysOfWeek.size

        for (index in daysOfWeek.indices) {
            val dayOfWeek = daysOfWeek[index]
            val isToday = index == 2

            // Each Day gets a fresh Modifier; the caller's modifier applies only to the Row.
            // weight is available here because this code runs in the Row's scope.
            val dayModifier = Modifier
                .weight(weight)
            Day(dayModifier, dayOfWeek, index, isToday)
        }
    }
}

@Composable
fun Day(
    modifier: Modifier,
    dayOfWeek: String,
    dayOfMonth: Int,
    isToday: Boolean,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SosText(
            text = dayOfWeek,
            style = MaterialTheme.typography.displayLarge,
            color = SosColors.darkGray,
        )

        // Padding on an empty Spacer applies on every side, so the gap between the label and the
        // number is 7 + 7 = 14dp.
        Spacer(modifier = Modifier.padding(7.dp))

        SosText(
            text = dayOfMonth.toString(),
            style = MaterialTheme.typography.titleMedium,
            color = if (isToday) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
        )
    }
}

/**
 * The list order is the left-to-right column order, and the list size sets each column's weight.
 */
fun daysOfWeek(): List<String> {
    return listOf("Pzt", "Sal", "Car", "Per", "Cum", "Cmt", "Paz")
}

@Preview
@Composable
fun PreviewMyCalendar() {
    // The preview uses A101SOSTheme's default brand.
    A101SOSTheme {
        SosCalendarBar(modifier = Modifier)
    }
}
