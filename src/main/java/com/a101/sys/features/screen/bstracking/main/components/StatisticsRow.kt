/*
 * Renders a statistics section: a header row with a title and a help icon, then a horizontally
 * scrolling row of cards, one per NumberCardModel. Each card stacks a rounded box in the item's
 * color behind a white rounded face, so the color shows around the face's edges. The face shows
 * the value in large type with the title below it. StatisticsRow emits the header Row and the
 * LazyRow as siblings straight into the caller's layout, so the caller decides how they stack, and
 * no state is kept between recompositions.
 */
package com.a101.sys.features.screen.bstracking.main.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.data.model.bstracking.NumberCardModel
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.reportHeader

@Composable
fun NumberCard(item: NumberCardModel) {
    Box(
        contentAlignment = Alignment.Center
    ) {
        // Padding is applied before the background, so the colored area is inset from the 100dp
        // square: 100 - 2 - 4 = 94dp wide and 100 - 8 = 92dp tall.
        Box(
            modifier = Modifier
                .size(100.dp, 100.dp)
                .padding(start = 2.dp, top = 8.dp, end = 4.dp, bottom = 0.dp)
                .background(item.color, RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center
        ) {
            // White card face, slightly shorter so the colored bottom edge stays visible
            Box(
                modifier = Modifier
                    .size(96.dp, 100.dp)
                    .height(95.dp)
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 3.dp)
                    .background(SosColors.white, RoundedCornerShape(12.dp))
                    .padding(horizontal = 2.dp),
                contentAlignment = Alignment.Center
            ) {
                // The 12dp padding keeps the value and title off the face's rounded corners. Top
                // arrangement pins the value to the top of the face.
                Column(
                    modifier = Modifier
                        .size(100.dp, 100.dp)
                        .fillMaxSize()
                        .padding(12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // The value goes through a string template, so any type is shown by its text
                    // form.
                    Text(
                        text = "${item.value}",
                        color = Color.Black,
                        style = MaterialTheme.typography.reportHeader().copy(fontSize = 32.sp)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Centered text keeps a title that wraps over several lines under the value.
                    Text(
                        text = "${item.title}",
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.reportHeader().copy(
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal
                        )
                    )
                }
            }
        }
    }
}

@Composable
fun StatisticsRow(data: List<NumberCardModel>) {


    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 26.dp, end = 26.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The heading text is fixed and does not come from the data.
        SosText(
            text = "İstatistikler",
            style = MaterialTheme.typography.reportHeader()
        )

        Image(
            painter = painterResource(id = R.drawable.ic_blue_question),
            contentDescription = ""
        )
    }
    // SpaceBetween spreads the cards across the width when they all fit. When they do not fit, the
    // row scrolls.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // One card per list element in list order, so an empty list leaves only the header.
        items(data) { item ->
            NumberCard(item)
        }
    }
}
