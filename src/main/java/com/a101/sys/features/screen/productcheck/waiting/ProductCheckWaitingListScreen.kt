/*
 * Shows the shipments waiting for acceptance as selectable cards, with a bottom button that
 * confirms the selected one. ProductCheckWaitingListScreen chooses between the list, an empty
 * state, or only the loading bar. Content lays out the lazy list and places ConfirmButton over it.
 * WaitingItem draws one card, and WaitingItemRadioButton draws that card's toggle. Selection is
 * not stored here: each card reads isSelected from its WaitingItemViewData and reports taps
 * through onClickItem, so the caller must supply a rebuilt list with new flags before anything on
 * screen changes.
 */
package com.a101.sys.features.screen.productcheck.waiting

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.IconToggleButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.productcheck.WaitingItemViewData
import com.a101.sys.features.ui.theme.SosColors

@Composable
fun ProductCheckWaitingListScreen(
    isLoading: Boolean,
    isButtonEnabled: Boolean,
    waitingItems: List<WaitingItemViewData>?,
    onClickItem: (WaitingItemViewData) -> Unit,
    confirmOnClick: (String) -> Unit,
) {
    // The loading bar is drawn whatever the list holds, so a reload over existing items shows the
    // bar and the cards together.
    SosLoadingBar(isDisplayed = isLoading)

    // A null or empty list shows the empty-state body only when not loading; while loading with no
    // items, only the loading bar appears.
    if (waitingItems.isNullOrEmpty().not()) {
        Content(
            isButtonEnabled = isButtonEnabled,
            waitingItems = waitingItems,
            onClickItem = onClickItem,
            confirmOnClick = { confirmOnClick(it) },
        )
    } else if (isLoading.not()) {
        SosEmptyScreenBody(
            imageRes = R.drawable.ic_shipment_accept_info,
            title = stringResource(R.string.shipment_accept_waiting_empty_title),
            descText = stringResource(R.string.shipment_accept_waiting_empty_desc),
            isVisibleButton = false,
        )
    }
}

@Composable
private fun Content(
    isButtonEnabled: Boolean,
    waitingItems: List<WaitingItemViewData>?,
    onClickItem: (WaitingItemViewData) -> Unit,
    confirmOnClick: (String) -> Unit
) {
    // The Box stacks its children, and the list is drawn first, so the confirm button is drawn on
    // top of the scrolling cards.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
    ) {
        // The 20 dp gap applies between every list entry, including the header text and the
        // trailing spacer, not only between cards.
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // The caller only reaches Content with a non-empty list, so this repeats its check; it
            // also smart-casts the nullable list so items() can take it.
            if (!waitingItems.isNullOrEmpty()) {
                item {
                    SosText(
                        modifier = Modifier
                            .padding(top = 16.dp, start = 16.dp, end = 16.dp),
                        text = stringResource(R.string.shipment_accept_select_waiting_description),
                        fontSize = 12.sp,
                    )
                }
                items(waitingItems) { item ->
                    WaitingItem(
                        data = item,
                        onClickItem = onClickItem,
                    )
                }
                // This 50 dp spacer matches the 50 dp button height, giving the last card room to
                // scroll up from under the overlaid button.
                item {
                    Spacer(modifier = Modifier.height(50.dp))
                }
            }
        }

        // On click, the confirm action sends the kypNo of the first item whose isSelected is true.
        // If none is selected or its kypNo is null, nothing is sent, even when isButtonEnabled
        // made the button clickable. If several are selected, only the earliest in the list is
        // used.
        ConfirmButton(
            isEnabled = isButtonEnabled,
            onSaveOnClick = { waitingItems?.firstOrNull { it.isSelected }?.kypNo?.let(confirmOnClick) },
        )
    }
}

@Composable
private fun ConfirmButton(
    isEnabled: Boolean,
    onSaveOnClick: () -> Unit,
) {
    // fillMaxSize together with BottomCenter alignment pins the button to the bottom edge of the
    // parent Box, 16 dp above it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 16.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        SosButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            text = stringResource(R.string.work_orders_start_text),
            onClick = { onSaveOnClick() },
            colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary),
            shape = MaterialTheme.shapes.medium,
            enabled = isEnabled
        )
    }
}

@Composable
private fun WaitingItem(
    modifier: Modifier = Modifier,
    data: WaitingItemViewData,
    onClickItem: (WaitingItemViewData) -> Unit,
) {
    val isSelected = data.isSelected
    // Both colors animate linearly over 350 ms when isSelected flips, so the border and the kypNo
    // text fade between blue and their unselected colors instead of switching at once.
    val borderColor by animateColorAsState(
        targetValue = if (isSelected) SosColors.pureBlue else SosColors.lightGrayishBlue,
        animationSpec = tween(durationMillis = 350, easing = LinearEasing),
        label = "",
    )
    val textColor by animateColorAsState(
        targetValue = if (isSelected) SosColors.pureBlue else MaterialTheme.colors.onSurface,
        animationSpec = tween(durationMillis = 350, easing = LinearEasing),
        label = "",
    )

    // Each card has a fixed 180 dp height, so the content below must fit in that space minus the
    // 16 dp inner padding.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(180.dp)
            .background(color = Color.White, shape = MaterialTheme.shapes.medium),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(1.dp, borderColor),
    ) {
        ConstraintLayout(
            modifier = Modifier.padding(16.dp),
        ) {
            // The toggle is pinned top-start. The date sits at the end, centred vertically on the
            // toggle. The main column fills the space below the toggle, between both edges and the
            // bottom.
            val (radioButton, dateText, content) = createRefs()

            WaitingItemRadioButton(
                checked = isSelected,
                onCheckedChange = { onClickItem(data) },
                modifier = Modifier.constrainAs(radioButton) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            )

            SosText(
                modifier = Modifier.constrainAs(dateText) {
                    end.linkTo(parent.end)
                    top.linkTo(radioButton.top)
                    bottom.linkTo(radioButton.bottom)
                },
                text = "Sevkiyat Tarihi: ${data.date}",
                fontSize = 10.sp
            )

            Column(
                modifier = modifier.constrainAs(content) {
                    top.linkTo(radioButton.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            ) {
                SosText(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(R.string.shipment_accept_waiting_kyp_no),
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h6.merge(
                        TextStyle(fontWeight = FontWeight.Bold)
                    ),
                )

                SosText(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    text = data.kypNo.toString(),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h4,
                )

                // The completer row appears whenever checkedUserInfos is non-null; an empty string
                // still shows the label with no name after it.
                if (data.checkedUserInfos != null) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {

                        SosText(
                            text = "Tamamlayan: ",
                            color = SosColors.secondaryGray,
                            fontSize = 10.sp,
                        )

                        SosText(
                            text = data.checkedUserInfos,
                            color = SosColors.BLACK,
                            fontSize = 10.sp,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun WaitingItemRadioButton(
    checked: Boolean,
    onCheckedChange: (isChecked: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The label switches between the select and deselect strings, so it names the action a tap
    // will take.
    val text = stringResource(
        if (checked) {
            R.string.shipment_accept_deselect
        } else {
            R.string.shipment_accept_select
        }
    )

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconToggleButton(
            checked = checked,
            onCheckedChange = { onCheckedChange(it) },
            modifier = Modifier.size(20.dp),
        ) {
            // The icon swaps between the checked and outline drawables on the same checked flag
            // that picks the label.
            Image(
                painter = painterResource(
                    if (checked) R.drawable.ic_circle_checked else R.drawable.ic_circle_outline
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .animateContentSize(),
            )
        }

        SosText(
            modifier = Modifier
                .padding(start = 8.dp)
                .animateContentSize(),
            text = text,
            fontSize = 12.sp,
        )
    }
}

@Preview("Package Sticker Screen Preview")
@Composable
private fun PreviewWaitingTabScreen() {
    // The preview shows one unselected card. Because checkedUserInfos is an empty string rather
    // than null, the completer row is shown with only its label.
    WaitingItem(
        data = WaitingItemViewData(
            kypNo = "",
            date = "",
            checkedUserInfos = "",
            storeCode = "",
            isSelected = false
        ),
        onClickItem = {},
    )
}
