/*
 * Renders a bordered card of order figures from a nullable top-data payload, shown only once that
 * payload is non-null. Two rows of four labelled values are always visible inside the card, and a
 * third row of four more slides in or out as the user taps the card. The only local state is a
 * remembered flag that drives that third row. Every value is turned into text with string
 * templates, so a null field appears as the literal text "null".
 */
package com.a101.sys.features.screen.order.assisted.components.items

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.order.GetOrderResponse
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.screen.order.unassisted.BannerItem
import androidx.compose.ui.graphics.Color

/**
 * Takes the payload as nullable so callers can place the card before data arrives. The outer
 * bordered Column is composed either way, and the inner content animates in when the payload
 * becomes non-null.
 */
@Composable
fun TopSection(data: GetOrderResponse.Payload.TopData?) {

    // Starts collapsed and is remembered with no key. It survives recompositions and keeps its
    // value when a new payload arrives, but resets to false if TopSection leaves the composition.
    var showFullScreen by remember {
        mutableStateOf(false)
    }
    // The border comes after padding in the modifier chain. It is therefore drawn 16dp in from the
    // sides and 8dp in from the top and bottom of the slot this card is given.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .border(1.dp, Color.LightGray, RoundedCornerShape(12.dp))
    ) {
        // Because data stays nullable inside this block, every field below is read with a safe
        // call, even though the block is only meant to show for non-null data.
        AnimatedVisibility(visible = data != null) {
            // Tapping the summary toggles the extra order figures below it.
            Column(
                modifier = Modifier.clickable {
                    showFullScreen = !showFullScreen
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each BannerItem gets weight 0.4 with fill. Four items total 1.6, so each
                // receives 0.4 / 1.6, a quarter of the row width, and SpaceBetween has no leftover
                // space to spread.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 6.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    BannerItem(
                        Modifier.weight(0.4f, true),
                        text = stringResource(R.string.order_top_package),
                        value = "${data?.topPackage}",
                    )
                    // A Spacer with only a height takes zero width inside a Row, so it does not
                    // push the items apart. At most it gives the row a 12dp minimum height.
                    Spacer(modifier = Modifier.height(12.dp))

                    // Pair values put the left-prefixed field first and its counterpart second.
                    // For example, leftDescrease 3 and descrease 5 give "3/5". If either field is
                    // null, that side reads "null".
                    BannerItem(
                        Modifier.weight(0.4f, true),
                        text = stringResource(R.string.order_top_decrease),
                        value = "${data?.leftDescrease}/${data?.descrease}",
                    )
                    Spacer(modifier = Modifier.height(12.dp))

                    BannerItem(
                        Modifier.weight(0.4f, true),
                        text = stringResource(R.string.order_top_increase),
                        value = "${data?.leftAlteration}/${data?.alteration}",
                    )
                    Spacer(modifier = Modifier.height(12.dp))

                    // Only this item passes the fifth argument Color.Red; the other items leave it at
                    // its default.
                    BannerItem(
                        Modifier.weight(0.4f, true),
                        text = stringResource(R.string.order_top_limit),
                        value = "${data?.limitLeft}/${data?.limit}",
                        textColor = Color.Red,
                    )
                }

                // Separates the two always-visible rows. Its own 16dp horizontal padding matches
                // the inset of the row contents.
                SosDivider(
                    modifier = Modifier.padding(horizontal = 16.dp)
                )

                // Uses the same weighting and padding as the first row, so these four items line
                // up under the four above.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 6.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {

                    BannerItem(
                        Modifier.weight(0.4f, true),
                        text = stringResource(R.string.order_top_fruit),
                        value = "${data?.fruitandVegetableLeft}/${data?.fruitandVegetable}",
                    )
                    Spacer(modifier = Modifier.height(12.dp))

                    BannerItem(
                        Modifier.weight(0.4f, true),
                        text = stringResource(R.string.order_top_fruit_cold),
                        value = "${data?.fruitandVegetableColdLeft}/${data?.fruitandVegetableCold}",
                    )
                    Spacer(modifier = Modifier.height(12.dp))

                    BannerItem(
                        Modifier.weight(0.4f, true),
                        text = stringResource(R.string.order_top_bread),
                        value = "${data?.breadLeft}/${data?.bread}",
                    )
                    Spacer(modifier = Modifier.height(12.dp))

                    BannerItem(
                        Modifier.weight(0.4f, true),
                        text = stringResource(R.string.order_top_meat),
                        value = "${data?.meatAndChickenLeft}/${data?.meatAndChicken}",
                    )
                }

                // Reads the tap-toggled flag, so each tap on the card animates this row in or out.
                // The row starts hidden.
                AnimatedVisibility(visible = showFullScreen) {
                  Column {
                    // The divider sits inside the animated block, so it appears and disappears
                    // together with the extra row.
                    SosDivider(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp)
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 6.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {

                        // Unlike the rows above, these values are single fields rather than pairs.
                        // Each shows as one value, or as "null" when the field is missing.
                        BannerItem(
                            Modifier.weight(0.4f, true),
                            text = stringResource(R.string.order_top_open_order),
                            value = "${data?.openOrder}",
                        )
                        // These spacers are 16dp rather than 12dp. With zero width, they only
                        // change the row's minimum height.
                        Spacer(modifier = Modifier.height(16.dp))

                        BannerItem(
                            Modifier.weight(0.4f, true),
                            text = stringResource(R.string.order_top_last_ten_sell),
                            value = "${data?.last10Sales}",
                        )
                        Spacer(modifier = Modifier.height(16.dp))

                        BannerItem(
                            Modifier.weight(0.4f, true),
                            text = stringResource(R.string.order_top_suggest),
                            value = "${data?.suggestedOrderQuantity}",
                        )
                        Spacer(modifier = Modifier.height(16.dp))

                        BannerItem(
                            Modifier.weight(0.4f, true),
                            text = stringResource(R.string.order_top_count),
                            value = "${data?.orderQuantity}",
                        )
                    }
                  }
                }
            }
        }
    }
}
