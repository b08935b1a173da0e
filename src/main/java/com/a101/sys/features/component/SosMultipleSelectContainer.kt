/*
 * Renders a white field for multiple selection: an optional title above a 50dp rounded, bordered
 * box that calls menuOnClick when tapped while enabled. When the selection is null or empty the
 * box shows hint text; otherwise ChipContainer lays the values out as chips. ChipRow measures the
 * chips, places only those that fit in one line and reports that count through
 * onPlacementComplete. ChipContainer keeps the count in remembered state and shows the remaining
 * values as a "+N postfix" badge, so the badge is correct only after placement has written the
 * count and triggered recomposition.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionMedium

@Composable
fun Chip(text: String, modifier: Modifier = Modifier) {
    Box(
        modifier
            .padding(start = 4.dp)
            .background(Color(0xFFF7F8F9), shape = RoundedCornerShape(8.dp))
    ) {
        Text(
            text = text, modifier = Modifier.padding(6.dp),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
fun ChipContainer(values: List<String>, postfix: String?) {
    Column {
        // Starts at 0, so the first composition counts every value as hidden until ChipRow's
        // placement writes the real number and recomposes this function.
        var chipCount by remember {
            mutableStateOf(0)
        }
        Row(Modifier.wrapContentSize(), verticalAlignment = Alignment.CenterVertically) {
            ChipRow(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .weight(1f, fill = false),
                onPlacementComplete = { chipCount = it }
            ) {
                values.forEach { value ->
                    Chip(value, Modifier.padding(4.dp).wrapContentWidth())
                }
            }
            // Count of values whose chips did not fit into the row
            if (values.size - chipCount > 0) {
                Box(
                    modifier = Modifier
                        .background(Color(0xFFF7F8F9), shape = RoundedCornerShape(8.dp))
                ) {
                    Text(
                        text = "+${values.size - chipCount} $postfix",
                        modifier = Modifier
                            .padding(6.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }

    }
}

// Places children side by side and stops at the first one that no longer fits.
@Composable
fun ChipRow(
    modifier: Modifier = Modifier,
    onPlacementComplete: (Int) -> Unit,
    content: @Composable () -> Unit
) {
    // The policy is rebuilt only when a different callback instance is passed in.
    val measurePolicy = remember(onPlacementComplete) {
        MeasurePolicy { measurables, constraints ->

            val placeables = measurables.map { measurable ->
                measurable.measure(constraints)
            }

            val showingPlaceables = mutableListOf<MultipleContainerItem>()
            var offsetX = 0
            for (placeable in placeables) {

                // Example: maxWidth 300 and widths 120, 100, 90 give offsets 0 and 120; the third
                // would end at 310, so the loop stops with two chips and never tries any later,
                // narrower child.
                if (placeable.width + offsetX > constraints.maxWidth) {
                    break
                }

                showingPlaceables.add(MultipleContainerItem(placeable, offsetX))
                offsetX += placeable.width
            }

            val rowItems = showingPlaceables.last()
            // The row is only as wide as the end of its last placed chip, so the badge in
            // ChipContainer sits directly after the visible chips.
            val rowWidth: Int = rowItems.xPosition + rowItems.placeable.width
            val rowHeight = showingPlaceables.maxOf { item ->
                item.placeable.height
            }
            layout(rowWidth, rowHeight) {
                // Place the children measured above.
                showingPlaceables.forEach {
                    it.placeable.placeRelative(it.xPosition, 0)
                }
                // The count is reported from the placement block, so it runs on every placement
                // pass and always matches what was actually drawn.
                onPlacementComplete(showingPlaceables.size)
            }
        }
    }
    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}


@Composable
fun SosMultipleSelectContainer(
    modifier: Modifier = Modifier,
    title: String? = null,
    selectedText: List<String>? = null,
    enabled: Boolean = true,
    hintText: String? = "Seçim Yapınız",
    menuOnClick: () -> Unit,
    postfix: String? = "Kişi",
) {
    Column(
        modifier = modifier
            .background(color = Color.White, shape = RectangleShape),
    ) {
        title?.let {
            SosText(
                text = it,
                modifier = Modifier.padding(bottom = 10.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.captionMedium(),
            )
        }

        // The clip comes before clickable, so the press ripple stays inside the 14dp rounded
        // corners drawn by the border and background.
        Box(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .height(50.dp)
                .border(1.dp, SosColors.lightGrayishBlue, RoundedCornerShape(14.dp))
                .background(Color.White, RoundedCornerShape(14.dp))
                .clip(RoundedCornerShape(14.dp))
                .clickable(enabled = enabled, onClick = menuOnClick),
            contentAlignment = Alignment.CenterStart,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_down_black),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 15.dp)
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 5.dp, end = 36.dp),
            ) {
                // Both a null and an empty list show the hint; a null hintText is shown as an
                // empty string.
                if (selectedText.isNullOrEmpty()) {
                    SosText(
                        text = hintText.orEmpty(),
                        modifier = Modifier
                            .padding(start = 12.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                } else {
                    ChipContainer(values = selectedText, postfix = postfix)
                }
            }
        }
    }
}

@Preview
@Composable
private fun SosMultipleSelectContainerPreview() {
    // Six names are more than fit in the field, so the preview shows a few chips followed by the
    // badge with the default "Kişi" postfix.
    SosMultipleSelectContainer(
        title = "Başlık",
        selectedText = listOf("John Doe", "John Doe 2", "John Doe 3", "John Doe 4", "John Doe", "John Doe 6"),
        hintText = "Seçim Yapınız",
        menuOnClick = {},
    )
}
