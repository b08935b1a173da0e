/*
 * Renders the price-check result under a camera scan as one of three states chosen from
 * ShowPriceViewState. Before the first search it shows no result row. After a search it shows
 * either a found-product row or a not-found row. The product is the first entry of
 * labelCheckResult's product list, so a null result, a null list and an empty list all count as
 * not found, and isFirstSearch separates "not searched yet" from "searched and missed". Both
 * result rows have a delete icon that sends ShowPriceViewEvent.ClearSearch through onTriggerEvent,
 * and the composable keeps no state of its own.
 */
package com.a101.sys.features.screen.showprice.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.showprice.ShowPriceViewEvent
import com.a101.sys.features.screen.showprice.ShowPriceViewState
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography

@Composable
fun CameraProductScreen(
    viewState: ShowPriceViewState,
    onTriggerEvent: (ShowPriceViewEvent) -> Unit,
) {
    // Only the first product is shown, and any further entries are ignored. A null at any step of
    // the chain makes product null.
    val product = viewState.labelCheckResult?.product?.firstOrNull()

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Visible only when there is no product and isFirstSearch is true. Its content block is
        // empty, so in this state the column holds only the bottom spacer.
        AnimatedVisibility(visible = product == null && viewState.isFirstSearch) {
        }

        // The three visibility conditions cover product present, absent on first search and absent
        // after a search. For any state exactly one of them is true. While one branch animates out
        // and another animates in, both can be on screen briefly.
        AnimatedVisibility(visible = product != null) {
            // The first padding comes before fillMaxWidth, so it adds space above the row. The
            // second inset keeps the content 16dp in from each edge of the full width.
            Row(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_product_found),
                    contentDescription = "",
                    modifier = Modifier.size(65.dp)
                )
                Spacer(
                    modifier = Modifier.width(15.dp)

                )
                Column(
                    verticalArrangement = Arrangement.Center
                ) {
                    // The safe calls and empty fallbacks matter during the exit animation. This
                    // content is still composed after product turns null, and the fallbacks render
                    // empty text there instead of failing.
                    SosText(
                        color = SosColors.secondaryGray,
                        text = "${product?.productName ?: ""}",
                        style = SosTypography.medium14
                    )
                    // The three fields are joined with " - ", and a missing one leaves an empty
                    // slot. For example, code 123, a null productCode and unitQualification AD
                    // give "123 -  - AD".
                    SosText(
                        color = SosColors.cameraProductBarcode,
                        text = "${product?.code ?: ""} - ${product?.productCode ?: ""} - ${product?.unitQualification ?: ""}",
                        style = SosTypography.normal10
                    )
                }
                Row {
                    // The badge is at least 100dp wide and grows with longer price text. Its
                    // height is fixed at 23dp, so the minimum height adds nothing beyond that.
                    Box(
                            modifier = Modifier
                                .defaultMinSize(minWidth = 100.dp, minHeight = 23.dp)
                                .height(23.dp)
                                .background(
                                    color = Color(0xFFCCF2F8),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 14.dp),
                            contentAlignment = Alignment.Center
                    ) {
                        // A null price gives " TL" with a leading space. Otherwise the text is the
                        // price's string form followed by TL, so a price of 12.5 shows as "12.5
                        // TL".
                        SosText(
                            color = Color(0xFF00BFDD),
                            text = "${product?.price ?: ""} TL",
                            style = SosTypography.medium12,
                            textAlign = TextAlign.Center
                        )
                    }
                    // Padding on an empty Spacer adds 5dp on every side, which makes a 10dp gap
                    // between the badge and the icon.
                    Spacer(modifier = Modifier.padding(5.dp))
                    // Tapping sends ClearSearch. Which branch shows afterwards depends only on the
                    // new state the caller passes back in.
                    Image(painter = painterResource(id = R.drawable.ic_product_delete), contentDescription = "",
                        modifier = Modifier
                            .height(23.dp)
                            .width(40.dp)
                            .clickable(onClick = {
                                onTriggerEvent(ShowPriceViewEvent.ClearSearch)
                            })
                    )

                }

            }
        }
        // Visible after a search that produced no product.
        AnimatedVisibility(visible = product == null && !viewState.isFirstSearch) {
            Row(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .height(65.dp)
                    .padding(start = 16.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_product_notfound),
                    contentDescription = "",
                    modifier = Modifier.size(65.dp)
                )
                Spacer(
                    modifier = Modifier.width(16.dp)
                )
                Column(
                    modifier = Modifier
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Center
                ) {
                    SosText(
                        color = SosColors.secondaryGray,
                        text = stringResource(R.string.order_product_not_found_text),
                        style = SosTypography.medium14
                    )
                    // A literal 0 stands in place of the missing code, followed by labelText. For
                    // example, labelText 123 shows "0 - 123".
                    SosText(
                        color = SosColors.cameraProductBarcode,
                        text = "0 - ${viewState.labelText}",
                        style = SosTypography.normal10
                    )

                }
                Row {
                    Box(
                        modifier = Modifier
                            .defaultMinSize(minWidth = 100.dp, minHeight = 23.dp)
                            .height(23.dp)
                            .background(
                                color = Color(0xFFFFE9AF),
                                shape = RoundedCornerShape(5.dp)
                            )
                            .padding(horizontal = 14.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Unlike the heading above, which comes from a string resource, this badge
                        // text is a fixed literal.
                        SosText(
                            color = Color(0xFFFFBF1C),
                            text = "Bulunamadı",
                            style = SosTypography.medium12,
                            textAlign = TextAlign.Center
                        )
                    }
                    Spacer(modifier = Modifier.padding(5.dp))
                    Image(painter = painterResource(id = R.drawable.ic_product_delete), contentDescription = "",
                        modifier = Modifier
                            .height(23.dp)
                            .width(40.dp)
                            .clickable(onClick = {
                                onTriggerEvent(ShowPriceViewEvent.ClearSearch)
                            })
                    )

                }

            }

        }

        // This spacer sits outside every branch, so it is always present. Even the first-search
        // state takes 60dp of height.
        Spacer(modifier = Modifier.height(60.dp))

    }

}
