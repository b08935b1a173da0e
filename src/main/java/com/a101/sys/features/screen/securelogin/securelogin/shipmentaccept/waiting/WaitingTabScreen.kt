/*
 * Renders the waiting tab of shipment acceptance as a scrolling list of selectable shipment cards,
 * with a confirm button drawn over the bottom of the list. WaitingTabScreen always passes the
 * loading flag to the loading bar, then picks either an empty-state body or the list content from
 * the items and that flag. Selection lives in each WaitingItemViewData.isSelected, and a card's
 * toggle only reports the item back through onClickItem, so the caller must supply updated items
 * before the icon, label and colors change. Whether the confirm button is enabled comes only from
 * isButtonEnabled, and its click goes straight to confirmOnClick.
 */
package com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.waiting

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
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
import com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.WaitingItemViewData
import com.a101.sys.features.ui.theme.SosColors

@Composable
fun WaitingTabScreen(
    isLoading: Boolean,
    isButtonEnabled: Boolean,
    waitingItems: List<WaitingItemViewData>?,
    onClickItem: (WaitingItemViewData) -> Unit,
    confirmOnClick: () -> Unit
) {
    // Called with false too, so whatever the loading bar shows when idle is left to SosLoadingBar
    // itself.
    SosLoadingBar(isLoading)
    // A null or empty list while loading matches neither branch, so only the loading bar is drawn;
    // for example isLoading=true with waitingItems=null shows no empty-state body.
    when {
        waitingItems.isNullOrEmpty() && !isLoading -> {
            SosEmptyScreenBody(
                imageRes = R.drawable.ic_shipment_accept_info,
                title = stringResource(id = R.string.shipment_accept_waiting_empty_title),
                descText = stringResource(id = R.string.shipment_accept_waiting_empty_desc),
                isVisibleButton = false
            )
        }

        // Reached only when the first case fails, so a non-empty list is shown even while
        // isLoading is still true.
        waitingItems.isNullOrEmpty().not() -> {
            Content(
                isButtonEnabled = isButtonEnabled,
                waitingItems = waitingItems,
                onClickItem = onClickItem,
                confirmOnClick = confirmOnClick,
            )
        }
    }
}

@Composable
private fun Content(
    isButtonEnabled: Boolean,
    waitingItems: List<WaitingItemViewData>?,
    onClickItem: (WaitingItemViewData) -> Unit,
    confirmOnClick: () -> Unit
) {
    // The button is declared after the LazyColumn, so it is drawn on top of the list inside this
    // Box.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // This repeats the caller's emptiness check because the parameter is nullable, and it
            // is what keeps the !! below from throwing.
            if (waitingItems.isNullOrEmpty().not()) {
                // The leading spacer adds 16dp at the top and the trailing spacer leaves room for
                // the overlaid confirm button, on top of the 20dp gaps between items.
                item {
                    Spacer(modifier = Modifier.height(16.dp))
                }
                items(waitingItems!!) { item ->
                    WaitingItem(
                        data = item,
                        onClickItem = onClickItem
                    )
                }
                item {
                    // 66dp equals the 50dp button height plus the 16dp bottom padding in
                    // ConfirmButton, so the last card can scroll fully above the button.
                    Spacer(modifier = Modifier.height(66.dp))
                }
            }
        }
        ConfirmButton(isButtonEnabled) {
            confirmOnClick()
        }
    }
}


@Composable
private fun WaitingItem(
    modifier: Modifier = Modifier,
    data: WaitingItemViewData,
    onClickItem: (WaitingItemViewData) -> Unit,
) {
    val isSelected = data.isSelected
    // When isSelected changes between recompositions, the border and the number color fade over
    // 350ms instead of switching at once.
    val borderColor by animateColorAsState(
        targetValue = if (isSelected) SosColors.pureBlue else SosColors.lightGrayishBlue,
        animationSpec = tween(durationMillis = 350),
    )
    val textColor by animateColorAsState(
        targetValue = if (isSelected) SosColors.pureBlue else MaterialTheme.colors.onSurface,
        animationSpec = tween(durationMillis = 350),
    )

    // The white background uses the same medium shape as the card, so the fill does not spill past
    // the rounded border corners.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(180.dp)
            .background(Color.White, MaterialTheme.shapes.medium),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(1.dp, borderColor),
    ) {
        ConstraintLayout(
            modifier = Modifier
                .padding(16.dp)
        ) {
            val (radioButton, shipmentDate, kypNoColumn) = createRefs()
            WaitingItemRadioButton(
                checked = isSelected,
                onCheckedChange = { onClickItem(data) },
                modifier = Modifier
                    .constrainAs(radioButton) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
            )
            // Linking both top and bottom to the toggle row centers the date vertically against
            // it, at the right edge.
            SosText(
                text = "Sevkiyat Tarihi: ${data.date}",
                modifier = Modifier
                    .constrainAs(shipmentDate) {
                        end.linkTo(parent.end)
                        top.linkTo(radioButton.top)
                        bottom.linkTo(radioButton.bottom)
                    },
                fontSize = 10.sp
            )
            Column(
                modifier = modifier
                    .constrainAs(kypNoColumn) {
                        // Constrained between the toggle row and the parent bottom, and to both
                        // sides, the column is centered in the space left below the toggle.
                        top.linkTo(radioButton.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            ) {
                SosText(
                    text = stringResource(id = R.string.shipment_accept_waiting_kyp_no),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h6.merge(TextStyle(fontWeight = FontWeight.Bold))
                )

                // Only this number uses the animated textColor, so it turns blue when selected
                // while the title above keeps its style color.
                SosText(
                    text = data.kypNo,
                    modifier = Modifier.padding(top = 4.dp),
                    textAlign = TextAlign.Center,
                    color = textColor,
                    style = MaterialTheme.typography.h4
                )
            }
        }
    }
}

@Composable
private fun WaitingItemRadioButton(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // IconToggleButton calls onCheckedChange with the inverse of checked; the 20dp size keeps
        // the touch area the same size as the icon.
        IconToggleButton(
            checked = checked,
            onCheckedChange = { onCheckedChange.invoke(it) },
            modifier = Modifier.size(20.dp)
        ) {
            // The icon follows checked and has no content description, so the text label next to
            // it is the only readable state.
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

        // The label reads as the action a tap would take, showing the deselect text while checked
        // and the select text otherwise.
        SosText(
            text = stringResource(
                id = if (checked) R.string.shipment_accept_deselect else R.string.shipment_accept_select,
            ),
            fontSize = 12.sp,
            modifier = Modifier
                .padding(start = 8.dp)
                .animateContentSize()
        )
    }
}

@Composable
private fun ConfirmButton(isEnabled: Boolean, onSaveOnClick: () -> Unit) {
    // The box fills the whole parent Box and aligns to the bottom center, so the button sits 16dp
    // above the bottom edge whatever the list length.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 16.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The colors come from material3 ButtonDefaults but use the Material 2 theme primary
        // color, so the button follows the older theme's palette.
        SosButton(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(50.dp),
            text = stringResource(id = R.string.shipment_accept_confirm_button_text),
            onClick = { onSaveOnClick() },
            colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary),
            shape = MaterialTheme.shapes.medium,
            enabled = isEnabled
        )
    }
}

/**
 * Previews a single unselected card with empty strings rather than the whole tab.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewWaitingTabScreen() {
    WaitingItem(
        data = WaitingItemViewData("", "", "", "", false),
        onClickItem = {}
    )
}
