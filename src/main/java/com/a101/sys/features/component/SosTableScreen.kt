/*
 * Draws a scrollable table with one row per month, and each row has four cells: month,
 * previous-year value, current-year value and change percent. The months list sets the number of
 * rows, and the other three lists are read by the same position. An entry missing from those lists
 * leaves its cell empty and does not throw. The change value at each index is parsed to a number,
 * and its sign picks a background color shared by the current-year cell and the change cell of
 * that row.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography
import com.a101.sys.utils.extensions.TableCell
import com.a101.sys.utils.extensions.changeCommaDot
import com.a101.sys.utils.extensions.toSafeDouble
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

@Composable
fun SosTableScreen(months: List<String>, beforeYearList: List<String>, currentYearList: List<String>, changePercentList: List<String>) {

    // col is 1.0f and is the fill fraction for the column and for each row. It is also the base
    // for the cell weights: 0.6 for month, 1.0 and 1.0 for the two yearly values, and 0.7 for
    // change.
    val col = 1.0f
    LazyColumn(
        modifier = Modifier.fillMaxSize(col)
    ) {
        // Nothing is drawn unless months and beforeYearList both have entries. currentYearList and
        // changePercentList may be empty, in which case their cells stay blank.
        if (months.isNotEmpty() && beforeYearList.isNotEmpty()) {
            // Entries in the other lists beyond months.size are never shown.
            items(months.size) { index ->
                // Tint of the current year and change cells follows the sign of the change
                val num =
                    changePercentList.getOrNull(index)?.changeCommaDot().toSafeDouble()
                // Any value that is neither below nor above zero, including exactly 0.0, falls to
                // the else branch and uses white.
                val color = when {
                    num < 0.0 -> Color(0xFFF6EEEE)
                    num > 0.0 -> Color(0xFFEEF6F3)
                    else -> SosColors.white
                }
                Row(
                    modifier = Modifier.fillMaxWidth(col),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Every cell gets the row index and months.size. Only this cell is flagged as
                    // the first column.
                    TableCell(
                        text = months[index],
                        weight = col - .4f,
                        style = SosTypography.normal12,
                        isFirstColumn = true,
                        isLastColumn = false,
                        index = index,
                        monthSize = months.size
                    )
                    // The previous-year cell takes no color argument, so it is never tinted by the
                    // sign of the change.
                    TableCell(
                        text = beforeYearList.getOrNull(index) ?: "",
                        style = SosTypography.medium12,
                        weight = col,
                        isFirstColumn = false,
                        isLastColumn = false,
                        index = index,
                        monthSize = months.size
                    )
                    TableCell(
                        text = currentYearList.getOrNull(index) ?: "",
                        style = SosTypography.medium12,
                        color = color,
                        weight = col,
                        isFirstColumn = false,
                        isLastColumn = false,
                        index = index,
                        monthSize = months.size
                    )
                    // A null or blank entry gives an empty cell. Otherwise the raw text gets a
                    // percent sign and a trailing space, so "12,5" becomes "12,5% ". Only this
                    // cell is flagged as the last column.
                    TableCell(
                        text = if (changePercentList.getOrNull(index)
                                .isNullOrBlank()
                        ) "" else "${changePercentList.getOrNull(index)}% ",
                        style = SosTypography.medium12,
                        color = color,
                        weight = col - .3f,
                        isFirstColumn = false,
                        isLastColumn = true,
                        index = index,
                        monthSize = months.size
                    )
                }
            }
        }
    }
}
