/*
 * Renders the waiting-wastage tab of the wastage approval screen as one of three states: a loading
 * bar, an empty-state body, or a lazy list of wastage records with a confirm button laid over its
 * bottom. Each record is drawn by WaitingProductItem as a tappable header over an expandable
 * horizontal row of product cards. The expanded flag is read from the WastageItemView passed in,
 * so a row opens or closes only when the caller supplies an updated item after onExpandedChange.
 * Product approval and amount edits are passed upward with the owning record's wastageNumber
 * added, so the caller can tell which record they belong to. isListPage switches between a
 * read-only listing and the editable approval mode.
 */
package com.a101.sys.features.screen.wastage.approve.tab

import androidx.compose.material3.ButtonDefaults
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.wastage.approve.WastageApproveViewState
import com.a101.sys.features.screen.wastage.approve.WastageItemView
import com.a101.sys.features.screen.wastage.approve.WastageProductItemView
import com.a101.sys.features.screen.wastage.approve.widget.ApproveProductItemDetail
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography

/**
 * Builds one sample record holding a single product and renders it in list-page mode with
 * callbacks that ignore their arguments.
 */
@Composable
private fun PreviewWastageProduct() {
    val product = WastageProductItemView(
        "",
        "",
        "Portakal",
        "Test",
        "",
        "Test",
        "3",
        "1",
        emptyList(),
        "",
        "")
    val item =
        WastageItemView(
            true,
            "",
            "",
            "",
            listOf(product),
        )
    // With isListPage true, the sample product card shows no radio buttons and no editable amount.
    WaitingProductItem(true, item, {}, { item, value, note -> }, { _, _, _ -> })
}

/**
 * Draws one wastage record as a clickable header, a divider and, when expanded, a horizontal list
 * of product cards. The callbacks it receives are forwarded to those cards.
 */
@Composable
private fun WaitingProductItem(
    isListPage: Boolean,
    wastageItemView: WastageItemView,
    onExpandedChange: (WastageItemView) -> Unit,
    approvalChange: (WastageProductItemView, String, String) -> Unit,
    onAmountChange: (WastageProductItemView, String, String) -> Unit
) {
    // Animates the arrow from 0 to 180 degrees whenever expanded changes, so the icon turns upside
    // down while the record is open and turns back when it closes.
    val rotation by animateFloatAsState(
        if (wastageItemView.expanded) 180f else 0f
    )
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The whole header row is the tap target. It hands the current item to onExpandedChange
        // and does not toggle anything itself, so the new expanded value comes entirely from the
        // caller.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .clickable { onExpandedChange(wastageItemView) },
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Column {
                SosText(
                    text = "Fire No: ${wastageItemView.wastageNumber}",
                    style = MaterialTheme.typography.titleMedium
                )
                SosText(
                    text = "Fire Tutarı: ${wastageItemView.wastageTotalAmount} TL",
                    color = Color(0xFF8D939C),
                    style = MaterialTheme.typography.bodySmall.merge(
                        TextStyle(
                            fontSize = 10.sp,
                        )
                    )
                )
            }

            Row(
                modifier = Modifier
                    .height(40.dp),
                horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = wastageItemView.formattedWastageDate,
                    modifier = Modifier.padding(end = 8.dp),
                    color = SosColors.darkGray,
                    style = SosTypography.normal10
                )
                Box(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .background(SosColors.blue, shape = RoundedCornerShape(20.dp))
                        .padding(horizontal = 10.dp, vertical = 2.dp),
                ) {
                    // Badge text is nonPendingCount over the product total. For example, a record
                    // with 5 products of which 2 are no longer pending shows "2/5".
                    SosText(
                        text = "${wastageItemView.nonPendingCount}/${wastageItemView.wastageProductList.size}",
                        color = Color.White,
                        fontSize = 14.sp
                    )
                }
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_down_black),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .rotate(rotation),
                )
            }
        }
        SosDivider(modifier = Modifier
            .padding(top = 3.dp)
            .padding(horizontal = 20.dp,))

        // Expansion is animated but stateless here: the record's products are composed only while
        // wastageItemView.expanded is true.
        AnimatedVisibility(visible = wastageItemView.expanded) {
            LazyRow(
                modifier = Modifier.padding(top = 10.dp),
                contentPadding = PaddingValues(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Card positions are 1-based, so three products show indexes "1", "2" and "3" with
                // totalSize "3". On the list page, amount editing and radio buttons are turned
                // off. Whenever the radio buttons are shown they are enabled. Each card's
                // two-argument callbacks are widened with this record's wastageNumber before
                // reaching the caller.
                itemsIndexed(wastageItemView.wastageProductList) { index, product ->
                    ApproveProductItemDetail(
                        productItemView = product,
                        totalSize = wastageItemView.wastageProductList.size.toString(),
                        index = (index + 1).toString(),
                        isAmountEnabled = isListPage.not(),
                        isRadioButtonEnabled = true,
                        isRadioButtonShow = isListPage.not(),
                        approvalChange = { productItem, value ->
                            approvalChange(
                                productItem, wastageItemView.wastageNumber, value
                            )
                        },
                        onAmountChange = { productItem, value ->
                            onAmountChange(productItem, wastageItemView.wastageNumber, value)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Chooses what the tab shows from viewState. Note that the empty check reads
 * viewState.waitingWastageItemList, while the rows are drawn from the wastageItemView parameter.
 */
@Composable
fun WaitingWastageTabScreen(
    isListPage: Boolean,
    wastageItemView: List<WastageItemView>,
    viewState: WastageApproveViewState,
    onExpandedChange: (WastageItemView) -> Unit,
    approvalChange: (WastageProductItemView, String, String) -> Unit,
    onAmountChange: (WastageProductItemView, String, String) -> Unit,
    confirmOnClick: () -> Unit
) {


    // Loading takes precedence over both other states. A null or empty waitingWastageItemList
    // falls through to the empty-state body.
    if (viewState.isLoading) SosLoadingBar(isDisplayed = viewState.isLoading)
    else
        if (viewState.waitingWastageItemList.isNullOrEmpty()) {
            SosEmptyScreenBody(
                R.drawable.ic_dashboard_wastage,
                "Bekleyen Fire Yok",
                ""
            )
        } else {
            // The Box stacks the confirm button on top of the list instead of placing it below, so
            // the list keeps the full height.
            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(top = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {

                    items(wastageItemView) {
                        WaitingProductItem(
                            isListPage,
                            it,
                            onExpandedChange,
                            approvalChange,
                            onAmountChange
                        )
                    }

                    // The trailing 80dp spacer lets the last record scroll clear of the overlaid
                    // button.
                    item {
                        Spacer(modifier = Modifier.height(80.dp))
                    }
                }

                // The button and its white backing strip appear only in approval mode, never on
                // the list page.
                if (isListPage.not()) Box(
                    modifier = Modifier
                        .background(Color.White, RectangleShape)
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                ) {
                    // The label switches to the store QR prompt when isVisibleStoreQrReadButton is
                    // set. Both onClick branches call confirmOnClick, so inside this composable
                    // that flag changes only the label. Whether the button is enabled is decided
                    // by viewState.storeQrReadButtonEnabled().
                    SosButton(
                        text = if (viewState.isVisibleStoreQrReadButton) "Mağaza  QR Kodu Okut" else "Bitir",
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = 5.dp, bottom = 25.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                        onClick = {
                            if (viewState.isVisibleStoreQrReadButton) {
                                confirmOnClick()
                            } else {
                                confirmOnClick()
                            }
                        },
                        enabled = viewState.storeQrReadButtonEnabled(),
                    )
                }
            }
        }
}
