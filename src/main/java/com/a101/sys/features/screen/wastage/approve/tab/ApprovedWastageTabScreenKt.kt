/*
 * Draws the approved-wastage tab as a lazy list of collapsible wastage cards, built only from the
 * WastageApproveViewState passed in. ApprovedWastageTabScreen shows a loading bar, then either one
 * card per entry of completedWastageItemList or an empty-state body. Each card is an
 * ApproveProductItem: a header with approved and cancelled counts drawn by ItemCount and, when
 * expanded, a read-only horizontal row of product details. Expansion is not stored here, so a
 * header tap only reports the item through onExpandedChange, and the card follows whatever
 * expanded value the next state carries.
 */
package com.a101.sys.features.screen.wastage.approve.tab

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.wastage.approve.ApproveType
import com.a101.sys.features.screen.wastage.approve.WastageApproveViewState
import com.a101.sys.features.screen.wastage.approve.WastageItemView
import com.a101.sys.features.screen.wastage.approve.WastageProductItemView
import com.a101.sys.features.screen.wastage.approve.widget.ApproveProductItemDetail
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionMedium

@Composable
fun ApprovedWastageTabScreen(
    viewState: WastageApproveViewState,
    onExpandedChange: (WastageItemView) -> Unit
) {
    // The loading bar is composed on every pass and shows or hides itself from isLoading, so it
    // can appear on top of either the list or the empty body.
    SosLoadingBar(isDisplayed = viewState.isLoading)

    val wastageList = viewState.completedWastageItemList
    // A null list and an empty list both go to the else branch, so the screen never has to tell
    // them apart.
    if (!wastageList.isNullOrEmpty()) {
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                contentPadding = PaddingValues(top = 20.dp)
            ) {
                // Items are addressed by index with no key, so Compose identifies rows by position
                // and a reordered list reuses row state by slot, not by item.
                items(wastageList.size) { index ->
                    ApproveProductItem(
                        wastageItemView = wastageList[index],
                        onExpandedChange = onExpandedChange
                    )
                }
            }
        }
    } else {
        // The empty body is held back while loading so a request in progress does not flash the
        // no-data message; with isLoading true and no list, only the loading bar shows.
        if (!viewState.isLoading) {
            SosEmptyScreenBody(
                imageRes = R.drawable.ic_dashboard_wastage,
                title = "Onaylanan Fire Yok",
                descText = ""
            )
        }
    }
}

@Composable
private fun ApproveProductItem(wastageItemView: WastageItemView, onExpandedChange: (WastageItemView) -> Unit) {
    // The arrow turns smoothly between 0 and 180 degrees whenever expanded flips, so the same
    // down-arrow drawable serves as both the collapsed and the expanded indicator.
    val rotation = animateFloatAsState(if (wastageItemView.expanded) 180f else 0f)

    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .clickable {
                    onExpandedChange(wastageItemView)
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Column {
                SosText(
                    text = "Fire No: " + wastageItemView.wastageNumber,
                    style = MaterialTheme.typography.bodyLarge
                )
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Products are split by comparing approvalCode with the ApproveType codes;
                        // a product whose code matches neither is counted in neither pill. For
                        // codes APPROVE, APPROVE, CANCEL the header shows a 2 pill for approved
                        // and a 1 pill for cancelled.
                        val approvedList: List<WastageProductItemView> =
                            wastageItemView.wastageProductList.filter { it.approvalCode == ApproveType.APPROVE.code }
                        val cancelledList: List<WastageProductItemView> =
                            wastageItemView.wastageProductList.filter { it.approvalCode == ApproveType.CANCEL.code }
                        // A pill is drawn only for a non-empty group, so a card with nothing
                        // cancelled shows just the approved count.
                        if (approvedList.isNotEmpty()) {
                            ItemCount(approvedList.size.toString(), "Onaylandı")
                        }
                        if (cancelledList.isNotEmpty()) {
                            // The 4 dp start padding separates this pill from the approved one,
                            // and it is still applied when the approved pill is absent.
                            ItemCount(
                                cancelledList.size.toString(),
                                "Reddedildi",
                                Modifier.padding(start = 4.dp)
                            )
                        }
                    }
                }
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    modifier = Modifier.padding(end = 8.dp)
                ) {
                    // The date shown is the approval date of the first product in the list, not a
                    // field of the wastage item itself.
                    SosText(
                        text = "Fire Tarihi: " + wastageItemView.wastageProductList.firstOrNull()?.wastageApprovalDate,
                        color = SosColors.BLACK,
                        style = MaterialTheme.typography.captionMedium().merge(TextStyle(fontSize = 10.sp))
                    )

                    // The total amount is printed exactly as the view model formatted it, with
                    // only the currency suffix added here.
                    SosText(
                        text = "Fire Tutarı: " + wastageItemView.wastageTotalAmount + " TL",
                        color = Color(0xFF8D939C),
                        style = MaterialTheme.typography.labelSmall.merge(TextStyle(fontSize = 10.sp))
                    )
                }
                Icon(
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.CenterVertically)
                        .rotate(rotation.value),
                    painter = painterResource(R.drawable.ic_arrow_down_black),
                    contentDescription = null
                )
            }
        }
        SosDivider(
            modifier = Modifier
                .padding(top = 3.dp)
                .padding(horizontal = 20.dp)
        )


        // Visibility comes straight from the item's expanded flag, so the detail row animates in
        // and out only after the parent sends a new state.
        AnimatedVisibility(visible = wastageItemView.expanded) {
            LazyRow(
                Modifier.padding(top = 10.dp),
                contentPadding = PaddingValues(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The zero-based index becomes a one-based position next to the list size; the
                // third of five products gets index 3 and totalSize 5. Disabled inputs and no-op
                // callbacks keep the detail read-only on this tab, while the radio button is still
                // shown so the recorded decision stays visible.
                itemsIndexed(items = wastageItemView.wastageProductList, key = null) { index, item ->
                    ApproveProductItemDetail(
                        productItemView = item,
                        totalSize = wastageItemView.wastageProductList.size.toString(),
                        index = (index + 1).toString(),
                        isAmountEnabled = false,
                        isRadioButtonEnabled = false,
                        isRadioButtonShow = true,
                        approvalChange = { _, _ -> },
                        onAmountChange = { _, _ -> }
                    )
                }
            }
        }
    }
}

/**
 * Draws a rounded count badge followed by a label; the caller's modifier goes on the outer row,
 * which is how the cancelled pill gets its start spacing.
 */
@Composable
private fun ItemCount(count: String, text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SosText(
            text = count,
            modifier = Modifier
                .background(
                    SosColors.blueGray,
                    RoundedCornerShape(20.dp)
                )
                .padding(horizontal = 6.dp, vertical = 1.dp),
            fontSize = 10.sp
        )

        SosText(
            text = text,
            modifier = Modifier.padding(start = 4.dp),
            color = Color(0xFF8D939C),
            fontSize = 12.sp,
            style = MaterialTheme.typography.labelSmall.merge(SpanStyle(fontWeight = FontWeight.Medium))
        )
    }
}

/**
 * Builds a single expanded wastage item with one sample product so the detail row shows up, and
 * passes a no-op lambda as onExpandedChange.
 */
@Composable
private fun PreviewWastageProduct() {
    ApproveProductItem(
        WastageItemView(
            expanded = true,
            wastageNumber = "",
            wastageTotalAmount = "",
            formattedWastageDate = "",
            wastageProductList = listOf(
                WastageProductItemView(
                    productCode = "",
                    productName = "Birşah Yağlı Süt 1 Lt",
                    wastageReason = "SKT Problemi",
                    wastageReasonCode = "SKT Problemi",
                    measurementUnit = "KG",
                    amount = "3",
                    order = "1",
                    imageList = listOf(),
                    description = "",
                    wastageApprovalDate = "",
                    approvalCode = ""
                )
            )
        )
    ) {}
}
