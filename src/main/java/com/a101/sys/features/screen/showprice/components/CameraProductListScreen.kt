/*
 * Renders the price-check product panel from a ShowPriceViewState: either a centered hint page
 * when there is nothing to show, or a lazy list of search results followed by the products already
 * selected. CameraProductListScreen chooses between the two, drops repeated result entries and
 * results that are already selected, then hands each remaining product to ProductItemView.
 * EmptyScreen and the in-list hint item build the same instruction text with two inline icons.
 * Rows keep no state of their own: every tap goes up through onTriggerEvent as OnProductSelected,
 * and the check mark depends only on which list the row came from.
 */
package com.a101.sys.features.screen.showprice.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.data.model.acceptgood.Product
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.showprice.ShowPriceViewEvent
import com.a101.sys.features.screen.showprice.ShowPriceViewState
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography
import com.a101.sys.utils.extensions.dropShadow

/**
 * Stateless: everything it shows comes from viewState, and the only output is events passed to
 * onTriggerEvent, so selection changes appear only after the caller supplies a new state.
 */
@Composable
fun CameraProductListScreen(
    viewState: ShowPriceViewState,
    onTriggerEvent: (ShowPriceViewEvent) -> Unit) {

    // The empty page needs both sources to be empty. For example, if labelCheckResult is null, or
    // its product list is null or has no entries, and productSelected is empty, this is true. One
    // selected product with no search results still shows the list.
    val isShowEmptyPage =
        viewState.labelCheckResult?.product.isNullOrEmpty() && viewState.productSelected.isEmpty()

    // The panel takes 70% of the height its parent gives it, and the empty page inside it fills
    // that share.
    Column(
        modifier = Modifier.fillMaxHeight(0.7f)
    ) {
        if (!isShowEmptyPage) {
            Spacer(modifier = Modifier.height(12.dp))
            // The list is built in a fixed order: unselected search results first, then the hint
            // text, then the selected products with their check marks.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(1f)
                    .padding(horizontal = 16.dp),
            ) {
                viewState.labelCheckResult?.product?.let { productList ->
                    // Show each product code only once
                    val seen = hashSetOf<String?>()
                    // HashSet.add returns false for a key it already holds, so only the first
                    // entry for each productCode is kept. Null codes count as one key, so only the
                    // first null-coded entry survives. For example, codes [A, B, A, null, null]
                    // become [A, B, null].
                    val filteredProducts = productList.filter { seen.add(it?.productCode) }
                    // Each filtered entry always takes a slot here. A null entry, or one that is
                    // already selected, just emits nothing in its slot.
                    items(filteredProducts.size) { index ->
                        val product = filteredProducts[index]
                        product?.let {
                            // A result counts as selected only when both productCode and code
                            // match. With selected (A, 1), a result (A, 2) still appears unchecked
                            // in this part of the list.
                            val isCurrentlySelected = viewState.productSelected.any { selected ->
                                selected.productCode == product.productCode && selected.code == product.code
                            }
                            if (!isCurrentlySelected) {
                                ProductItemView(
                                    product = it,
                                    onTriggerEvent = onTriggerEvent,
                                    isChecked = false
                                )
                            }
                        }
                    }
                }

                // This hint sits between unselected and selected rows, so it shows whenever the
                // list is visible, even when one of the two groups is empty.
                item {
                    Text(
                        text = AnnotatedString.Builder().apply {
                            append("\u00dcr\u00fcn aratmak i\u00e7in kamera (")
                            // The ids passed to appendInlineContent must match the keys of the
                            // inlineContent map below, or the icon is not drawn at that spot.
                            appendInlineContent("camera")
                            append(") ya da arama\n(")
                            appendInlineContent("search")
                            append(") kullanabilirsiniz.")
                        }.toAnnotatedString(),
                        inlineContent = mapOf(
                            "camera" to InlineTextContent(
                                placeholder = Placeholder(
                                    width = 20.sp,
                                    height = 20.sp,
                                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                                )
                            ) {
                                // Each placeholder is 20.sp, so the icon scales with the user's
                                // font size, like the text around it.
                                Image(
                                    painter = painterResource(R.drawable.ic_camera),
                                    contentDescription = ""
                                )
                            },
                            "search" to InlineTextContent(
                                placeholder = Placeholder(
                                    width = 20.sp,
                                    height = 20.sp,
                                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                                )
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_noproduct),
                                    contentDescription = ""
                                )
                            }
                        ),
                        style = SosTypography.medium14,
                        textAlign = TextAlign.Center,
                        color = SosColors.secondaryGray
                    )
                }
                // Selected products are drawn in productSelected order, without the dedup applied
                // to results, and always with isChecked true.
                items(viewState.productSelected.size) {
                    ProductItemView(
                        product = viewState.productSelected[it],
                        onTriggerEvent = onTriggerEvent,
                        isChecked = true
                    )
                }

            }
        } else EmptyScreen()


    }
}

/**
 * Shown in place of the whole list when there are no results and no selections.
 */
@Composable
private fun EmptyScreen() {
    // Fills the full height of the parent Column, which is itself 70% of the screen space.
    Box(
        modifier = Modifier.fillMaxHeight(1f)
    ) {

        Column(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // dropShadow is a project extension applied after sizing, so it works on the 80.dp
            // icon bounds.
            Image(
                painter = painterResource(R.drawable.ic_rounded_info),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(80.dp)
                    .dropShadow()
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The title reuses semiBold14 and only overrides its size to 20.sp, keeping its weight
            // and other settings.
            SosText(
                "\u00dcr\u00fcn Arama",
                color = SosColors.locationBlack,
                style = SosTypography.semiBold14.copy(fontSize = 20.sp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Same annotated text and inline icons as the hint item in the list, so a change to
            // the wording or icons has to be made in both places.
            Text(
                text = AnnotatedString.Builder().apply {
                    append("\u00dcr\u00fcn aratmak i\u00e7in kamera (")
                    appendInlineContent("camera")
                    append(") ya da arama\n(")
                    appendInlineContent("search")
                    append(") kullanabilirsiniz.")
                }.toAnnotatedString(),
                inlineContent = mapOf(
                    "camera" to InlineTextContent(
                        placeholder = Placeholder(
                            width = 20.sp,
                            height = 20.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                        )
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_camera),
                            contentDescription = ""
                        )
                    },
                    "search" to InlineTextContent(
                        placeholder = Placeholder(
                            width = 20.sp,
                            height = 20.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                        )
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_noproduct),
                            contentDescription = ""
                        )
                    }
                ),
                style = SosTypography.medium14,
                textAlign = TextAlign.Center,
                color = SosColors.secondaryGray
            )
        }
    }
}

/**
 * One row per product. isChecked only controls whether the check mark is visible, not what a tap
 * does.
 */
@Composable
private fun ProductItemView(
    product: Product,
    onTriggerEvent: (ShowPriceViewEvent) -> Unit,
    isChecked: Boolean
) {
    // The whole column is clickable, including the border and empty space, and sends the same
    // OnProductSelected event for checked and unchecked rows. Whatever that tap does is left to
    // the event handler.
    Column(
        modifier = Modifier
            .clickable {
                onTriggerEvent(ShowPriceViewEvent.OnProductSelected(product))
            }
            .drawBehind {
                val strokeWidth = 1.dp.toPx()
                // Bottom border line
                drawLine(
                    color = SosColors.addOrderBorder,
                    start = Offset(0f, this.size.height - strokeWidth),
                    end = Offset(this.size.width, this.size.height - strokeWidth)
                )
            },
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width left after the check icon, so long
            // names wrap instead of pushing the icon off screen.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Spacer(modifier = Modifier.height(12.dp))
                SosText(
                    product.productName,
                    color = SosColors.veryDarkGray,
                    style = SosTypography.medium14
                )
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SosText(
                        product.productCode,
                        color = SosColors.veryDarkGray,
                        style = SosTypography.normal14
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The price chip is at least 100.dp wide and has a fixed 23.dp height, so
                    // short prices still give chips of equal size across rows.
                    Box(
                        modifier = Modifier
                            .defaultMinSize(minWidth = 100.dp, minHeight = 23.dp)
                            .height(23.dp)
                            .background(Color(0xFFCCF2F8), RoundedCornerShape(4.dp))
                            .padding(horizontal = 8.dp)
                    ) {
                        // The price is put straight into the string with a TL suffix, with no
                        // formatting or rounding here.
                        SosText(
                            "${product.price} TL",
                            color = Color(0xFF00BFDD),
                            textAlign = TextAlign.Center,
                            style = SosTypography.medium12
                        )
                    }
                }
                Spacer(modifier = Modifier.height(12.dp))
            }
            Spacer(modifier = Modifier.width(4.dp))
            Spacer(modifier = Modifier.width(4.dp))
            // Alpha 0 hides the check mark but keeps its space in the layout, so checked and
            // unchecked rows have the same text width.
            Image(
                painter = painterResource(R.drawable.ic_check_blue),
                contentDescription = "",
                modifier = Modifier.alpha(
                    if (isChecked) 1f else 0f
                )
            )
        }

    }
}
