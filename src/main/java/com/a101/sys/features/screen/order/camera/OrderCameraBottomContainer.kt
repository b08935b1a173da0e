/*
 * Renders the bottom sheet of the order camera screen for one scanned order item, or a notice in
 * its place when no item is given. The item's quantity fields are turned into Ints with 0 as the
 * fallback, and these drive the card colour, the look of the minus button and the checks behind
 * the plus button. Both buttons change a local count and report it through onCountChange, while
 * the number on screen is read from item.orderQuantity itself. The arrow icon hands the item to
 * onClick, and the type switcher at the bottom reports through onTypeChanged.
 */
package com.a101.sys.features.screen.order.camera

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.data.model.order.GetOrderResponse
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.order.assisted.components.items.ProductListItemLeft
import com.a101.sys.features.screen.order.assisted.components.items.getBgColor
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.body1Medium
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.captionNormal
import com.a101.sys.utils.extensions.overlineRegular
import com.a101.sys.utils.extensions.showMessage

/**
 * Takes the item to show (null means nothing was found), isNotFirstSearch to choose between the
 * two versions of the notice, and a view state whose fixedCode, limit and alteration fields feed
 * the notice and the plus button's checks.
 */
@Composable
fun OrderCameraBottomContainer(
    item: GetOrderResponse.Payload.Item?,
    onClick: (GetOrderResponse.Payload.Item?) -> Unit,
    onCountChange: (Int) -> Unit,
    onTypeChanged: (String) -> Unit,
    isNotFirstSearch: Boolean,
    viewState: OrderLabelCheckViewState
) {
    // The context is read here during composition because the click lambdas below are not
    // composable and cannot read LocalContext themselves; showMessage needs it.
    val context = LocalContext.current

    val suggestedOrderQuantity = item?.suggestedOrderQuantity?.toInt() ?: 0
    // orderQuantity is stored as text (the "Geri Al" press writes "0" into it), and toInt throws
    // for text that is not a whole number, such as "2.5".
    val orderQuantity = item?.orderQuantity?.toInt() ?: 0
    // A null item or a missing field gives 0 here, so a missing maximum keeps the plus button grey
    // and unable to raise the count.
    val increaseRestrictionLimit = item?.increaseRestrictionLimit ?: 0
    val maximumOrderQuantity = item?.maximumOrderQuantity ?: 0

    var itemCount by remember { mutableStateOf(0) }

    // Every recomposition sets the count back to the item's orderQuantity. A value left by a
    // button press therefore lasts only until the next recomposition, e.g. plus takes 2 to 3, and
    // the count returns to 2 unless orderQuantity has become "3" by then.
    itemCount = orderQuantity

    // The first argument is true whenever the count differs from the suggestion, e.g. suggested 4
    // and count 5 gives true, and suggested 4 and count 4 gives false.
    val bgColor = getBgColor(
        suggestedOrderQuantity != itemCount,
        item?.decrease,
        item?.isQuantityOrderProduct == true
    )

    // This picks the minus button's colour, and the click handler below also checks
    // this flag. With decrease on, example suggested 4, quantity 2: active. With decrease off, the
    // same item is inactive, because 2 is not above 4.
    val itemDecrease = if (item?.decrease == true) {
        //geri çekilebilirlik aktifse itemCount 0 dan büyük olduğunda geri çekme aktif olacak
        orderQuantity > 0
    } else {
        // öneri geri çekilebilirliği pasif ise itemCount suggestedOrderQuantity dan büyükse geri çekme aktif olacak
        orderQuantity > suggestedOrderQuantity
    }

    // Only the top corners are clipped, so the white sheet has rounded top edges above the content
    // behind it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shapesOnlyTopRightAndTopLeft)
            .background(Color.White)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 26.dp, end = 20.dp, bottom = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null item gives a suggestion of 0, so the second label is shown while the
                // notice section is visible.
                SosText(
                    text = if (suggestedOrderQuantity > 0) "Önerili Ürün" else "Önerisiz Ürün",
                    color = SosColors.secondaryGray,
                    style = MaterialTheme.typography.body1Medium()
                )
                SosText(
                    text = "Geri Al",
                    modifier = Modifier
                        .background(SosColors.blue, RoundedCornerShape(4.dp))
                        .padding(8.dp)
                        .clickable {
                            // This press changes the local count and writes "0" into the item
                            // object directly, and it does not call onCountChange; with a null
                            // item only the local count changes.
                            itemCount = 0
                            item?.orderQuantity = "0"
                        },
                    color = SosColors.white,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.overlineRegular()
                )
            }

            // This section and the one at the item != null check have opposite conditions, so only
            // one is shown at a time outside their enter and exit animations.
            AnimatedVisibility(visible = item == null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 22.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // isNotFirstSearch chooses both the icon here and the text further down, so
                    // the two always match: the warning icon with the order_cant_take text and
                    // product code, or the info icon with the order_product_not_found text.
                    if (isNotFirstSearch) {
                        Image(
                            painter = painterResource(R.drawable.ic_warning_red),
                            contentDescription = "",
                            modifier = Modifier
                        )
                    } else {
                        Image(
                            painter = painterResource(R.drawable.ic_show_price_info),
                            contentDescription = "",
                            modifier = Modifier
                        )
                    }
                    Spacer(modifier = Modifier.width(15.dp))
                    if (isNotFirstSearch) {
                        Column {
                            SosText(
                                text = stringResource(R.string.order_cant_take),
                                color = SosColors.secondaryGray,
                                style = MaterialTheme.typography.body1Medium()
                            )
                            // A Spacer with 8.dp padding on every side takes 16.dp of height in
                            // this Column.
                            Spacer(modifier = Modifier.padding(8.dp))
                            Row {
                                SosText(
                                    text = stringResource(R.string.order_product_code),
                                    color = SosColors.secondaryGray,
                                    style = MaterialTheme.typography.captionNormal()
                                )
                                // A null fixedCode shows as empty text, leaving only the product
                                // code label.
                                SosText(
                                    text = viewState.fixedCode.orEmpty(),
                                    style = MaterialTheme.typography.captionMedium()
                                )
                            }
                        }
                    } else {
                        SosText(text = stringResource(R.string.order_product_not_found))
                    }
                }
            }
            AnimatedVisibility(visible = item != null) {
                Row {
                    // The padding comes before the background, so the coloured card sits 16.dp
                    // inside the sheet's edges.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .background(bgColor, RoundedCornerShape(12.dp))
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 4.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The three columns share the row width in the ratio 5:4:1, by weights
                            // 0.5, 0.4 and 0.1.
                            Column(
                                modifier = Modifier.weight(0.5f)
                            ) {
                                ProductListItemLeft(
                                    product = item
                                )
                            }
                            Column(
                                modifier = Modifier.weight(0.4f)
                            ) {
                                Row(
                                    modifier = Modifier
                                        .padding(start = 4.dp, top = 4.dp, end = 4.dp, bottom = 2.dp)
                                        .border(1.dp, Color.LightGray, RoundedCornerShape(8.dp))
                                        .background(Color.White, RoundedCornerShape(8.dp))
                                        .padding(2.dp)
                                        .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Box(
                                        modifier = Modifier
                                            .padding(4.dp)
                                            .size(30.dp, 30.dp)
                                            .background(
                                                if (itemDecrease) SosColors.pureBlue else SosColors.descreaseGray,
                                                RoundedCornerShape(4.dp)
                                            )
                                            .clickable {
                                                // The count only goes down while itemDecrease allows it.
                                                // Otherwise the press still reports the current count
                                                // through onCountChange.
                                                if (itemDecrease) itemCount -= 1
                                                // Example: decrease on, quantity 3, so the count
                                                // drops to 2 and 2 is reported. Example: decrease
                                                // off, suggested 4, quantity 5, so the count drops
                                                // to 4; if orderQuantity then becomes 4, the button
                                                // turns grey.
                                                onCountChange(itemCount)
                                            },
                                        contentAlignment = Alignment.Center
                                    ) {
                                        SosText(
                                            text = "-",
                                            color = Color.White,
                                            style = MaterialTheme.typography.body1
                                        )
                                    }
                                    Spacer(modifier = Modifier.width(6.dp))
                                    // This shows the stored text as it is, not itemCount, so the
                                    // number changes only when the item's field changes; a null
                                    // item would show "null".
                                    Text(
                                        text = "${item?.orderQuantity}",
                                        modifier = Modifier.padding(2.dp),
                                        color = Color.Black,
                                        style = MaterialTheme.typography.body1
                                    )
                                    Spacer(modifier = Modifier.width(6.dp))
                                    // The plus button is blue only while the count is below the
                                    // maximum. At the maximum, or with a maximum of 0, a press
                                    // leaves the count as it is and still reports it.
                                    Box(
                                        modifier = Modifier
                                            .padding(4.dp)
                                            .size(30.dp, 30.dp)
                                            .border(1.dp, SosColors.pureBlue, RoundedCornerShape(4.dp))
                                            .background(
                                                if (itemCount < maximumOrderQuantity) SosColors.pureBlue else SosColors.descreaseGray,
                                                RoundedCornerShape(4.dp)
                                            )
                                            .clickable {
                                                if (itemCount < maximumOrderQuantity) {
                                                    // The smart cast from limitationControl == true
                                                    // makes item non-null inside this branch, which is
                                                    // why item.isQuantityAltered is read without a safe
                                                    // call below.
                                                    if (item?.limitationControl == true) {
                                                        //Adet limit kontrolü yap
                                                        when{
                                                            // A count at or past the restriction limit needs
                                                            // viewState.limit unless the item is already marked
                                                            // altered. Example: limit 3, count 3, not altered,
                                                            // limit off gives the message and the count stays 3;
                                                            // the same item marked altered goes to 4.
                                                            itemCount >= increaseRestrictionLimit && item.isQuantityAltered != true ->{
                                                                if (viewState.limit.not()) {
                                                                    showMessage(context, "Kısıt hakkınız " + " bulunmamaktadır.")
                                                                } else { itemCount++ }
                                                            }
                                                            else -> {
                                                                itemCount++
                                                            }
                                                        }
                                                    } else {
                                                        // Adet limiti yok ama değişiklik izni var
                                                        if (viewState.alteration) {
                                                            // With alteration allowed, presses below the
                                                            // restriction limit always add one, and presses at
                                                            // or above it need viewState.limit. Example: limit
                                                            // 3, count 2 goes to 3; count 3 with limit off shows
                                                            // the message.
                                                            if(itemCount < increaseRestrictionLimit) {
                                                                itemCount++
                                                            } else {
                                                                if (viewState.limit) {
                                                                    itemCount++
                                                                } else {
                                                                    showMessage(context, "Kısıt hakkınız  bulunmamaktadır.")
                                                                }
                                                            }
                                                        } else {
                                                            // Without alteration, a press below the restriction
                                                            // limit never adds. At or past the limit it adds
                                                            // only with viewState.limit. Example: limit 3, count
                                                            // 1 shows the second message; count 3 with limit on
                                                            // goes to 4. A missing limit (0) leaves only the
                                                            // viewState.limit check.
                                                            if (itemCount >= increaseRestrictionLimit) {
                                                                //Kısıt hakkı var
                                                                if (viewState.limit) {
                                                                    itemCount++
                                                                } else {
                                                                    showMessage(context, "Kısıt hakkınız  bulunmamaktadır.")
                                                                }
                                                            } else {
                                                                showMessage(context, "Arttırma hakkınız  bulunmamaktadır.")
                                                            }
                                                        }
                                                    }
                                                }
                                                // This is reached on every press, so the caller gets
                                                // the count even when a message was shown or the
                                                // maximum blocked the change.
                                                onCountChange(itemCount)
                                            },
                                        contentAlignment = Alignment.Center
                                    ) {
                                        SosText(
                                            text = "+",
                                            color = Color.White,
                                            style = MaterialTheme.typography.body1
                                        )
                                    }
                                }
                                // This shows the raw field, so a missing limit reads as "null",
                                // while the checks above treat it as 0.
                                SosText(
                                    text = "Kısıt: ${item?.increaseRestrictionLimit}",
                                    modifier = Modifier
                                        .padding(4.dp)
                                        .fillMaxWidth()
                                        .align(Alignment.CenterHorizontally),
                                    color = Color.Black,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.body1
                                )
                            }
                            Column(
                                modifier = Modifier.weight(0.1f),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.End
                            ) {
                                // Its column has a weight of 0.1, so the arrow icon takes the last
                                // tenth of the row, aligned to the end.
                                SelectProductIcon(
                                    item = item,
                                    onClick = onClick
                                )
                            }
                        }
                    }
                }
            }
            // The switcher sits below both the notice and the item card, so it is shown whether or
            // not an item is present.
            CameraTypeChangeComponent(onTypeChanged)
        }
    }
}

@Preview
@Composable
private fun PreviewLabelCheckContainer() {
    A101SOSTheme {
    }
}

/**
 * The click passes the item only when it is non-null, so this icon never calls onClick with null
 * even though the callback type allows it; with a null item a press does nothing.
 */
@Composable
fun SelectProductIcon(item: GetOrderResponse.Payload.Item?, onClick: (GetOrderResponse.Payload.Item?) -> Unit) {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_right_gray),
        contentDescription = "",
        modifier = Modifier.clickable { item?.let { onClick(it) } },
        tint = Color.Black
    )
}
