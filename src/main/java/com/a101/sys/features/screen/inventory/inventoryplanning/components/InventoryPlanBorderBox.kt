/*
 * Builds the clickable card for inventory planning: a title and date label, aligned to the end,
 * above a white rounded calendar icon tile, on a tinted background with an extra border. It reuses
 * BorderBox for click handling, clipping and padding. Like the inventory making card, it reports
 * taps only as events through onTriggerEvent, and isEnabled chooses between navigation and a
 * coming-soon dialog.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography
import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.border
import androidx.compose.ui.tooling.preview.Preview
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.inventory.SKTProductCheckViewEvent

@Composable
private fun InventoryPlanBorderBoxContent() {

    // Unlike the making card, both the labels and the icon tile sit in one Column aligned to the
    // end. The weighted spacers in this Row and in the inner Row take up the leftover width, so
    // everything hugs the end edge.
    Row(
        verticalAlignment = Alignment.Top
    ) {
        Spacer(modifier = Modifier.weight(1f))
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End
        ) {
            Row(
            verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.weight(1f))
                Column(
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End
                ) {

                    SosText(
                        text = "Envanter Planlama",
                        color = SosColors.BLACK,
                        style = SosTypography.medium14
                    )
                    SosText(
                        text = "Tarih Seç",
                        color = SosColors.primaryBlue,
                        style = SosTypography.normal12
                    )

                }
            }
            Spacer(modifier = Modifier.height(32.dp))
            // Padding comes after background, so the white rounded tile includes the 22dp inset.
            // It ends up an 80dp square around the 36dp icon (22 + 36 + 22).
            Box(
                modifier = Modifier.background(
                    color = SosColors.white,
                    shape = RoundedCornerShape(12.dp)
                )
                    .padding(22.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_date_icon_small),
                    contentDescription = "Icon",
                    modifier = Modifier.size(36.dp)
                )
            }
        }
    }
}

@Composable
fun InventoryPlanBorderBox(
    modifier: Modifier = Modifier,
    onTriggerEvent: (SKTProductCheckViewEvent) -> Unit,
    isEnabled: Boolean
) {
    // The caller's modifier is extended with a tinted background and a lightGray border before it
    // is handed in. BorderBox applies its own clip, border and padding after these. As a result,
    // this background is drawn under the whole card, and this border is drawn over BorderBox's
    // default border in the same 12dp rounded shape.
    BorderBox(
        modifier = modifier
            .background(
                color = SosColors.unRead,
                shape = RoundedCornerShape(12.dp)
            )
            .border(
                width = 1.dp,
                color = SosColors.lightGray,
                shape = RoundedCornerShape(12.dp)
            ),
        onClick = {
            if (isEnabled) {
                // When enabled, the tap requests navigation to the InventoryPlanScreen route. When
                // disabled, it requests a coming-soon dialog titled with this card's label, the
                // same split the making card uses.
                onTriggerEvent(
                    SKTProductCheckViewEvent.Navigate(
                        route = NavScreen.InventoryPlanScreen.route
                    )
                )
            } else {
                onTriggerEvent(SKTProductCheckViewEvent.ComingSoonDialog("Envanter Planlama"))
            }
        }
    ) {
        InventoryPlanBorderBoxContent()
    }
}

/**
 * The preview shows the enabled card, and its empty handler drops every event.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun RegionEntiriesBorderBoxPreview() {
    InventoryPlanBorderBox(
        onTriggerEvent = {},
        isEnabled = true
    )
}
