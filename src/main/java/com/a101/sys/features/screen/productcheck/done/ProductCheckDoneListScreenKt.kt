/*
 * Shows a list of waiting items as selectable cards, with a confirm button pinned to the bottom of
 * the screen. ProductCheckDoneListScreen picks what to show: the card list, an empty-state body,
 * or only the loading bar. No composable here holds selection state. Each card reads isSelected
 * from its WaitingItemViewData, and tapping its toggle passes the item to onClickItem so the
 * caller can rebuild the list. On confirm, the kypNo of the first selected item goes up through
 * confirmOnClick.
 */
package com.a101.sys.features.screen.productcheck.done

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
fun ProductCheckDoneListScreen(
    isLoading: Boolean,
    isButtonEnabled: Boolean,
    waitingItems: List<WaitingItemViewData>?,
    onClickItem: (WaitingItemViewData) -> Unit,
    confirmOnClick: (String) -> Unit) {
    // The loading bar is emitted on every path and only isLoading controls it, so it can appear on
    // top of a non-empty list.
    SosLoadingBar(isDisplayed = isLoading)

    // A non-empty list always wins, even while loading. If the list is null or empty and isLoading
    // is true, neither branch runs and only the loading bar shows. The empty state appears once
    // loading is false.
    if (waitingItems.isNullOrEmpty().not()) {
        Content(
            isButtonEnabled = isButtonEnabled,
            waitingItems = waitingItems,
            onClickItem = onClickItem,
            confirmOnClick = { confirmOnClick(it) })
    } else if (isLoading.not()) {
        // The empty state is shown without its button, so this screen offers no action when there
        // is nothing to list.
        SosEmptyScreenBody(
            imageRes = R.drawable.ic_shipment_accept_info,
            title = stringResource(id = R.string.shipment_accept_waiting_empty_title),
            descText = stringResource(id = R.string.shipment_accept_waiting_empty_desc),
            isVisibleButton = false,
        )
    }
}

@Composable
private fun Content(
    isButtonEnabled: Boolean,
    waitingItems: List<WaitingItemViewData>?,
    onClickItem: (WaitingItemViewData) -> Unit,
    confirmOnClick: (String) -> Unit) {
    // The list and the ConfirmButton are stacked in this Box. The button's own full-size box
    // aligns it to the bottom, so it draws over the end of the list.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)) {

        LazyColumn(verticalArrangement = Arrangement.spacedBy(20.dp)) {
            // The null and empty checks repeat here because Content takes a nullable list, though
            // its caller only passes a non-empty one.
            waitingItems?.let {
                if (it.isNotEmpty()) {
                    item {
                        // With spacedBy(20.dp), this spacer puts 24dp between the top edge and the
                        // first card (4 + 20).
                        Spacer(modifier = Modifier.height(4.dp))
                    }
                    items(it) { item ->
                        WaitingItem(waitingItem = item, onClickItem = onClickItem)
                    }
                    // Keeps the last item clear of the confirm button
                    item {
                        // The button is 50dp tall and sits 16dp above the bottom, which is 66dp.
                        // This 80dp spacer plus the 20dp gap before it leaves 100dp, so the last
                        // card can scroll fully above the button.
                        Spacer(modifier = Modifier.height(80.dp))
                    }
                }
            }
        }

        // Enabled state comes only from the caller. A tap with no selected item is a no-op rather
        // than a disabled button.
        ConfirmButton(
            isButtonEnabled,
        ) {
            // Only the first selected item in list order is used. If nothing is selected or its
            // kypNo is null, confirmOnClick is not called.
            waitingItems?.filter { it.isSelected }?.firstOrNull()?.kypNo?.let {
                confirmOnClick(it)
            }
        }
    }
}

@Composable
internal fun WaitingItem(
    modifier: Modifier = Modifier,
    waitingItem: WaitingItemViewData,
    onClickItem: (WaitingItemViewData) -> Unit
) {
    // Selection is read from the data on each recomposition, so the look of the card follows
    // whatever list the caller supplies.
    val isSelected = waitingItem.isSelected

    // When isSelected flips, the border and kypNo text colors fade linearly over 350ms. For
    // example, selecting a card moves the border from lightGrayishBlue to limeGreen.
    val cardBorderColor by animateColorAsState(
        targetValue = if (isSelected) SosColors.limeGreen else SosColors.lightGrayishBlue,
        animationSpec = tween(durationMillis = 350, easing = LinearEasing),
        label = ""
    )
    val textColor by animateColorAsState(
        targetValue = if (isSelected) SosColors.pureBlue else MaterialTheme.colors.secondary,
        animationSpec = tween(durationMillis = 350, easing = LinearEasing),
        label = ""
    )

    // Every card has a fixed 180dp height whatever it contains. The white background uses the same
    // medium shape as the card so its corners match.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(180.dp)
            .background(color = Color.White, shape = MaterialTheme.shapes.medium),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(
            width = 1.dp,
            color = cardBorderColor
        ),
    ) {
        ConstraintLayout(modifier = Modifier.padding(16.dp)) {
            // Three references tie the toggle, the date and the info column into one constraint
            // layout.
            val (radioButton, dateText, infoColumn) = createRefs()

            WaitingItemRadioButton(
                checked = isSelected,
                onCheckedChange = { onClickItem(waitingItem) },
                modifier = Modifier.constrainAs(radioButton) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
            )

            // Linking both top and bottom to the toggle centers the date vertically on the toggle
            // row, at the card's end edge.
            SosText(
                modifier = Modifier.constrainAs(dateText) {
                    end.linkTo(parent.end)
                    top.linkTo(radioButton.top)
                    bottom.linkTo(radioButton.bottom)
                },
                text = "Sevkiyat Tarihi: " + waitingItem.date,
                fontSize = 10.sp
            )

            // The column fills the space from below the toggle to the card's bottom and spans edge
            // to edge, so its centered texts sit in the middle of the card.
            Column(
                modifier = modifier.constrainAs(infoColumn) {
                    top.linkTo(radioButton.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            ) {
                SosText(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(id = R.string.shipment_accept_waiting_kyp_no),
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h6.merge(TextStyle(fontWeight = FontWeight.Bold))
                )

                SosText(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    text = waitingItem.kypNo.toString(),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h4
                )

                // The completer row is only added when checkedUserInfos is non-null. It is
                // right-aligned, with a gray label before the value.
                waitingItem.checkedUserInfos?.let {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        SosText(
                            text = "Tamamlayan: ",
                            color = SosColors.secondaryGray,
                            fontSize = 10.sp
                        )
                        SosText(
                            text = it,
                            color = SosColors.BLACK,
                            fontSize = 10.sp
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun WaitingItemRadioButton(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The visible label follows the checked state and reads as the opposite action. This text is
    // shown next to the icon, while the icon image has no content description of its own.
    val contentDescription = if (checked) {
        stringResource(id = R.string.shipment_accept_deselect)
    } else {
        stringResource(id = R.string.shipment_accept_select)
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // IconToggleButton reports the negated checked value. WaitingItem ignores that Boolean and
        // just forwards the item, leaving the caller to decide the new selection.
        IconToggleButton(
            checked = checked,
            onCheckedChange = { onCheckedChange(it) },
            modifier = Modifier.size(20.dp)
        ) {
            // The checked and outline drawables swap with the state, both at a fixed 20dp.
            Image(
                painter = painterResource(
                    id = if (checked) R.drawable.ic_circle_checked else R.drawable.ic_circle_outline
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .animateContentSize()
            )
        }
        // animateContentSize smooths the width change when the label switches between the select
        // and deselect strings.
        SosText(
            modifier = Modifier
                .padding(start = 8.dp)
                .animateContentSize(),
            text = contentDescription,
            fontSize = 12.sp
        )
    }
}

@Composable
private fun ConfirmButton(
    isEnabled: Boolean,
    onSaveOnClick: () -> Unit
) {
    // The Box fills the whole area so that BottomCenter alignment can put the button 16dp above
    // the bottom edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 16.dp),
        contentAlignment = Alignment.BottomCenter) {
        // Material3 button colors are filled from the Material theme's primary color, so the
        // button follows the same palette as the rest of the screen.
        SosButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            text = stringResource(R.string.work_orders_inspect_text),
            colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary),
            shape = MaterialTheme.shapes.medium,
            onClick = { onSaveOnClick() },
            enabled = isEnabled
        )
    }
}
