/*
 * Draws one store header tile as two stacked 150 by 70 dp layers, picking colors and a trend icon
 * from the item's isNegative code and showing a spinner while the item loads. HeaderDetailRowItem
 * centers the background layer and the foreground layer in one Box, so the foreground is drawn
 * over the background. Each layer switches on isLoading between a progress indicator and its
 * content composable. Only the foreground layer is clickable, and it passes the item's id back
 * through onClick.
 */
package com.a101.sys.features.screen.storedetail.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.storedetail.StoreHeaderRowItem
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionMedium
import androidx.compose.ui.text.style.TextAlign

/**
 * Draws the lower, filled layer. Its color comes from isNegative: "-1" gives red, "1" gives green,
 * "0" gives yellow, and any other value, including null, gives dark blue. The inner content
 * ignores that code and always uses the green up arrow.
 */
@Composable
fun HeaderBackGround(item: StoreHeaderRowItem) {
    val backgroundColor =
        when(item.isNegative) {
            "-1" -> SosColors.headerRowRed
            "1" -> SosColors.headerRowGreen
            "0" -> SosColors.headerRowYellow
            else -> SosColors.darkBlue
    }

    // Size is applied before the end padding, so the whole layer stays 150 by 70 dp and the last 4
    // dp of width become inner spacing.
    Surface(
        modifier = Modifier
            .size(150.dp, 70.dp)
            .padding(end = 4.dp),
        shape = RoundedCornerShape(5.dp),
        color = backgroundColor,
        border = null,
        elevation = 0.dp
    ) {
        Row (
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                Box(
                    contentAlignment = Alignment.Center
                ) {
                    // The two AnimatedVisibility blocks use opposite conditions on isLoading, so
                    // once a transition ends only one is shown. While the item switches state,
                    // both can sit centered in this Box for a moment.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = item.isLoading,
                        content = {
                            CircularProgressIndicator()
                        }
                    )
                    androidx.compose.animation.AnimatedVisibility(
                        visible = !item.isLoading,
                        content = {
                            HeaderBackGroundContent(item)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Entry point for one tile. Declaration order sets drawing order in a Box: the background is drawn
 * first and the clickable foreground last, on top. Clicks report item.id, not a list position.
 */
@Composable
fun HeaderDetailRowItem(
    item: StoreHeaderRowItem,
    onClick: (Int) -> Unit
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        HeaderBackGround(item)
        HeaderForeGround(item, onClick)
    }
}

/**
 * Draws the upper layer on a transparent surface. It maps isNegative to a light tint, a solid
 * color and an icon. Unlike the background, "0" and every unknown value share the yellow and
 * "same" icon, so a value such as "2" shows yellow here while the layer below shows dark blue.
 */
@Composable
fun HeaderForeGround(
    item: StoreHeaderRowItem,
    onClick: (Int) -> Unit
) {

    val backgroundColor =
        when (item.isNegative) {
            "-1" -> SosColors.headerRowTransRed
            "1" -> SosColors.headerRowTransGreen
            else -> SosColors.headerRowTransYellow
        }

    val contentColor =
        when (item.isNegative) {
            "-1" -> SosColors.headerRowRed
            "1" -> SosColors.headerRowGreen
            else -> SosColors.headerRowYellow
        }

    val icon =
        when (item.isNegative) {
            "-1" -> R.drawable.ic_header_down_arrow
            "1" -> R.drawable.ic_header_up_arrow
            else -> R.drawable.ic_header_same
        }

    // Padding is applied before size, so this layer takes 3 + 150 + 4 = 157 dp of width around a
    // 150 by 70 surface. The centering Box therefore offsets it slightly relative to the
    // background. The click area covers only the 150 by 70 part.
    Surface(
        modifier = Modifier
            .padding(start = 3.dp, end = 4.dp)
            .size(150.dp, 70.dp)
            .clickable(onClick = { onClick(item.id) }),
        shape = RoundedCornerShape(4.dp),
        color = Color.Transparent,
        border = null,
        elevation = 0.dp
    ) {
        Row (
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(150.dp, 70.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ){
                Box(
                    contentAlignment = Alignment.Center
                ) {
                    androidx.compose.animation.AnimatedVisibility(
                        visible = item.isLoading,
                        content = {
                            CircularProgressIndicator()
                        }
                    )
                    androidx.compose.animation.AnimatedVisibility(
                        visible = !item.isLoading,
                        content = {
                            HeaderForeGroundContent(item, backgroundColor, icon, contentColor)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Design-time preview of a finished tile with rate "-1" and a no-op click handler. The isNegative
 * value comes from whatever the item's constructor supplies by default.
 */
@Preview(name = "item", showBackground = false)
@Composable
private fun Preview() {
    A101SOSTheme {
        HeaderDetailRowItem(
            item = StoreHeaderRowItem(
                id = 1,
                rate = "-1",
                title = R.string.app_name,
                content = "Content",
                date = "Date",
                isLoading = false
            ),
            onClick = {}
        )
    }

}

/**
 * Content for the background layer. It shows the rate badge, title, value and optional date. The
 * badge color and arrow are fixed to green, whatever the item's trend.
 */
@Composable
private fun HeaderBackGroundContent(item: StoreHeaderRowItem) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row (
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The first padding acts as an 8 dp outer margin. The background then fills the
            // rounded area inside it, and the second padding spaces the icon and text within that
            // colored area.
            Column (
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(8.dp)
                    .background(
                        SosColors.headerRowTransGreen,
                        RoundedCornerShape(10.dp)
                    )
                    .padding(start = 4.dp, top = 8.dp, end = 4.dp, bottom = 8.dp)
            ){
                Image(painter = painterResource(id = R.drawable.ic_header_up_arrow),
                    contentDescription = null)

                // A Spacer has no size of its own, so 4 dp padding on every side gives an 8 by 8
                // dp gap.
                Spacer( modifier = Modifier.padding(all = 4.dp))

                // A null rate still keeps the badge here and shows empty text. The foreground
                // drops the badge instead.
                SosText(
                    text = item.rate ?: "",
                    color = SosColors.headerRowGreen,
                    style = MaterialTheme.typography.captionMedium()
                )

            }
            // The two vertical paddings add up, so the title and value sit 8 dp from the top and
            // bottom edges of this column.
            Column(
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
            ) {
                SosText(
                    text = stringResource(id = item.title),
                    color = SosColors.darkGray,
                    style = MaterialTheme.typography.caption
                )

                Spacer( modifier = Modifier.padding(all = 4.dp))

                SosText(
                    text = item.content,
                    color = SosColors.pureBlue,
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }

        // The blank check hides both the divider and the date for null, empty or whitespace-only
        // values. The let that follows only gives a non-null date to pass as text.
        if(!item.date.isNullOrBlank()) {
            item.date?.let {
                // The end padding is 12 dp against a 4 dp start, so the divider stops short of the
                // right edge.
                SosDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 4.dp,
                            top = 6.dp,
                            end = 12.dp,
                            bottom = 6.dp
                        )
                )

                SosText(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 4.dp,
                            top = 0.dp,
                            end = 4.dp,
                            bottom = 0.dp
                        ),
                    color = SosColors.BLACK,
                    style = MaterialTheme.typography.caption,
                    textAlign = TextAlign.Center
                )

                Spacer( modifier = Modifier.padding(all = 4.dp))
            }
        }
    }

}

/**
 * Content for the foreground layer. The caller passes in the colors and icon chosen from
 * isNegative, so this composable only lays them out.
 */
@Composable
private fun HeaderForeGroundContent(
    item: StoreHeaderRowItem,
    backgroundColor: Color,
    icon: Int,
    contentColor: Color
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row (
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // When the rate is null, the badge column is left out entirely, and the title column
            // moves to the start of the row.
            if(item.rate != null) {
                Column (
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .padding(all = 8.dp)
                        .background(
                            backgroundColor,
                            RoundedCornerShape(10.dp)
                        )
                        .padding(
                            start = 6.dp,
                            top = 8.dp,
                            end = 6.dp,
                            bottom = 8.dp
                        )
                ){
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = null
                    )

                    Spacer(modifier = Modifier.padding(4.dp))

                    // The percent sign is put before the raw rate string, so a rate of "12" is
                    // shown as "%12". The rate value is not formatted.
                    SosText(
                        text = "%" + item.rate,
                        color = contentColor,
                        style = MaterialTheme.typography.captionMedium()
                    )

                }
            }

            // Horizontal padding of 8 dp keeps the text apart from the badge. The two vertical
            // paddings add up to 8 dp above and below.
            Column(
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
            ) {
                SosText(
                    text = stringResource(id = item.title),
                    color = SosColors.darkGray,
                    style = MaterialTheme.typography.caption
                )

                Spacer( modifier = Modifier.padding(all = 4.dp))

                SosText(
                    text = item.content,
                    color = SosColors.pureBlue,
                    style = MaterialTheme.typography.subtitle1
                )
            }

            // This trailing 8 dp gap comes after a fillMaxWidth column, so it has little or no
            // width left to take in the row.
            Spacer( modifier = Modifier.padding(all = 4.dp))
        }

        // Same date rule as the background layer: a blank or missing date leaves out the divider,
        // the text and the bottom spacer together.
        if(!item.date.isNullOrBlank()) {
            item.date?.let {
                SosDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 4.dp,
                            top = 6.dp,
                            end = 12.dp,
                            bottom = 6.dp
                        )
                )

                SosText(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 4.dp,
                            top = 0.dp,
                            end = 4.dp,
                            bottom = 0.dp
                        ),
                    color = SosColors.BLACK,
                    style = MaterialTheme.typography.caption,
                    textAlign = TextAlign.Center
                )

                Spacer( modifier = Modifier.padding(all = 4.dp))

            }
        }
    }

}
