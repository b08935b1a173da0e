/*
 * ApproveProductItemDetail draws one fixed-size card (287 by 155 dp) for a wastage product
 * awaiting approval. The top row holds the name, an editable amount, the reason with an optional
 * description tooltip, and a thumbnail that opens an image preview. The bottom row holds a
 * position counter and, optionally, two approval radio buttons built with ItemRadioButton. The
 * card keeps no product data of its own: amount edits and approval choices go to the caller
 * through onAmountChange and approvalChange together with the item, and the card only reflects
 * them once the caller supplies an updated productItemView. Its only local state is the
 * preview-dialog flag.
 */
package com.a101.sys.features.screen.wastage.approve.widget

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosNetworkImage
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.wastage.approve.WastageProductItemView
import com.a101.sys.features.screen.wastage.widget.WastageProductAmount
import com.a101.sys.features.ui.theme.SosColors
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder

/**
 * isAmountEnabled is nullable, and null lets the amount field follow isRadioButtonEnabled. index
 * and totalSize are shown as given, without formatting.
 */
@Composable
fun ApproveProductItemDetail(
    productItemView: WastageProductItemView,
    totalSize: String,
    index: String,
    isAmountEnabled: Boolean?,
    isRadioButtonEnabled: Boolean,
    isRadioButtonShow: Boolean,
    approvalChange: (WastageProductItemView, String) -> Unit,
    onAmountChange: (WastageProductItemView, String) -> Unit
) {

    // Only the thumbnail click sets this to true, and only the dialog's onDismiss sets it back to
    // false. It is remembered, so it survives recompositions of the same card.
    var imagePreviewShow by remember { mutableStateOf(false) }

    // Tooltip setup is remembered so it is not rebuilt on each recomposition. An arrow size of 0
    // hides the arrow. The white background, wrapped width and 12 px padding and margin give a
    // plain floating box.
    val builder = rememberBalloonBuilder {
        setArrowSize(0)
        setArrowPosition(0.0F)
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setWidth(BalloonSizeSpec.WRAP)
        setWidthRatio(1.0F)
        setPadding(12)
        setMarginHorizontal(12)
        setCornerRadius(8f)
        setArrowOrientation(ArrowOrientation.BOTTOM)
        setBackgroundColor(Color.White.toArgb())
    }
    Column(
        modifier = Modifier
            .width(287.dp)
            .height(155.dp)
            .border(BorderStroke(1.dp, SosColors.lightGrayishBlue), MaterialTheme.shapes.small)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                modifier = Modifier
                    .width(160.dp)
                    .fillMaxWidth()
            ) {
                SosText(
                    text = productItemView.productName,
                    modifier = Modifier.padding(top = 10.dp),
                    style = MaterialTheme.typography.subtitle2,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // Amount edits are passed straight up with the item. For example, isAmountEnabled
                // = null with isRadioButtonEnabled = true makes the field editable, while an
                // explicit false locks it whatever the radio state is.
                WastageProductAmount(
                    value = productItemView.amount,
                    onValueChange = {
                        onAmountChange(productItemView, it)
                    },
                    measurementUnit = productItemView.measurementUnit,
                    modifier = Modifier.padding(top = 8.dp),
                    enabled = isAmountEnabled ?: isRadioButtonEnabled
                )
                // Tapping the wastage reason shows the description in a tooltip, if there is one
                Balloon(
                    builder = builder,
                    balloonContent = {
                        // the balloon refuses content without width, as an empty description has
                        SosText(text = productItemView.description, modifier = Modifier.widthIn(min = 1.dp), fontSize = 14.sp)
                    }
                ) {
                    SosText(
                        text = buildAnnotatedString {
                            append("Fire Sebebi: ")
                            // Blank-after-trim is tested here and again in the click handler, so
                            // the styling and the click agree. A description of "  " gives plain
                            // text, and tapping it shows nothing. Any real description gives a
                            // blue, underlined reason that opens the tooltip.
                            if (productItemView.description.trim().isEmpty()) {
                                append(productItemView.wastageReason)
                            } else {
                                withStyle(
                                    SpanStyle(
                                        color = SosColors.blue,
                                        textDecoration = TextDecoration.Underline
                                    )
                                ) {
                                    append(productItemView.wastageReason)
                                }
                            }
                        },
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .clickable {
                                if (productItemView.description.trim().isNotEmpty()) {
                                    // `it` is the balloon window handed to this content lambda.
                                    // Showing it aligned to the top places it above the reason
                                    // text.
                                    it.showAlignTop()
                                }
                            },
                        fontSize = 12.sp,
                        style = TextStyle(fontWeight = FontWeight.Bold),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

            // The network image and the placeholder share this modifier, so both fill the same 80
            // dp rounded slot. Only the network image gets the click that opens the preview.
            val imageModifier = Modifier
                .padding(start = 20.dp, top = 10.dp)
                .size(80.dp)
                .clip(RoundedCornerShape(12.dp))
            // Both checks are needed. For an empty list, firstOrNull() is null and `null != true`
            // is true, so isNotEmpty alone excludes that case. A list whose first entry is "" or
            // blank also falls through to the placeholder, so no preview can be opened for it.
            if (productItemView.imageList.isNotEmpty() && productItemView.imageList.firstOrNull()?.isBlank() != true) {
                SosNetworkImage(
                    imageModifier.then(Modifier.clickable { imagePreviewShow = true }),
                    productItemView.imageList.firstOrNull(),
                    R.drawable.ic_wastage_product_not_found,
                    null
                )
            } else {
                Image(
                    painter = painterResource(id = R.drawable.ic_wastage_product_not_found),
                    contentDescription = null,
                    modifier = imageModifier
                )
            }

            // The flag can only become true through the network-image click, but the list is
            // checked again before the dialog gets it. The dialog receives the whole list, not
            // just the first image.
            if (imagePreviewShow && productItemView.imageList.isNotEmpty()) {
                ImagePreviewDialog(
                    imageList = productItemView.imageList,
                    onDismiss = { imagePreviewShow = false }
                )
            }
        }

        SosDivider(
            modifier = Modifier
                .padding(top = 8.dp)
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                // Shows the two strings joined by a slash. For example, index "3" and totalSize
                // "12" give "3/12".
                SosText(
                    text = "$index/$totalSize",
                    modifier = Modifier,
                    color = Color(0xFF00BAD3),
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                )
            }

            // When hidden, only the counter stays in this row. The amount field still follows
            // isAmountEnabled, falling back to isRadioButtonEnabled.
            if (isRadioButtonShow) {
                // Code "1" checks the first button and "2" the second. Any other value, such as ""
                // or "0", leaves both unchecked. A click only reports the code through
                // approvalChange. The checked mark moves once the caller updates approvalCode and
                // recomposes.
                val isApproved = productItemView.approvalCode == "1"

                ItemRadioButton(
                    title = "Onayla",
                    checked = isApproved,
                    onCheckedChange = { approvalChange(productItemView, "1") },
                    isEnabled = isRadioButtonEnabled
                )

                Spacer(modifier = Modifier.width(30.dp))

                ItemRadioButton(
                    title = "Reddet",
                    checked = productItemView.approvalCode == "2",
                    onCheckedChange = { approvalChange(productItemView, "2") },
                    isEnabled = isRadioButtonEnabled
                )

            }
        }

    }


}

/**
 * ItemRadioButton is a stateless radio button with a label. The caller owns the checked value, and
 * a click calls onCheckedChange with no arguments. Only the circle reacts to taps; the label does
 * not.
 */
@Composable
fun ItemRadioButton(
    title: String = "",
    checked: Boolean = true,
    onCheckedChange: () -> Unit = {},
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // When isEnabled is false the circle is drawn in disabledColor and ignores clicks. The
        // selected and unselected colors apply only while it is enabled.
        RadioButton(
            selected = checked,
            onClick = { onCheckedChange() },
            modifier = Modifier.padding(start = 4.dp),
            enabled = isEnabled,
            colors = RadioButtonDefaults.colors(
                selectedColor = SosColors.blue,
                unselectedColor = Color(0xFFEBEDEE),
                disabledColor = Color.LightGray
            )

        )
        // animateContentSize animates the label's bounds if the title text changes length between
        // compositions.
        SosText(
            title,
            modifier = Modifier.animateContentSize(),
            fontSize = 14.sp,
            style = TextStyle(fontWeight = FontWeight.Bold)
        )
    }
}
