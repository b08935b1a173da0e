/*
 * Builds the clickable card that starts inventory making: a grey rounded icon tile above a title
 * and action label aligned to the end, all inside BorderBox. A tap is only reported through
 * onTriggerEvent, so the caller decides what navigation or dialog happens. isEnabled only chooses
 * which of two events is sent.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography
import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.inventory.SKTProductCheckViewEvent

@Composable
private fun InventoryFormBorderBoxContent() {

Column(
    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
) {
    // The grey rounded tile sizes itself to the padded icon. 22dp of padding on each side of the
    // 36dp icon gives an 80dp square (22 + 36 + 22).
    Box(
        modifier =  Modifier.background(
                color = Color(0xFFf5f7fa),
                shape = RoundedCornerShape(12.dp))) {

        Icon(
            painter = painterResource(R.drawable.ic_skt_add),
            contentDescription = "Icon",
            modifier = Modifier
                .padding(
                    start = 22.dp, end = 22.dp, top = 22.dp, bottom = 22.dp
                )
                .size(36.dp)
        )
    }
    Spacer(modifier = Modifier.height(32.dp))
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
        // The weighted spacer takes all the leftover width of the Row, which pushes the title
        // column against the end edge of the card.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End
        ){
            SosText(
                text = "Envanter Yapma",
                color = SosColors.BLACK,
                style = SosTypography.medium14
            )
            Spacer(modifier = Modifier.height(2.dp))
            SosText(
                text = "Başlat",
                color = SosColors.primaryBlue,
                style = SosTypography.normal12
            )
        }
    }
    }
}

@Composable
fun InventoryFormBorderBox(
    modifier: Modifier = Modifier,
    onTriggerEvent: (SKTProductCheckViewEvent) -> Unit,
    isEnabled: Boolean
) {
    // The click lambda captures isEnabled from the current composition. When it is true, the tap
    // asks for navigation to the AsdosMakingInventoryLandingScreen route. Otherwise it asks for a
    // coming-soon dialog named after the card's title.
    BorderBox(
        modifier = modifier,
        onClick = {
            if (isEnabled) {
                onTriggerEvent(
                    SKTProductCheckViewEvent.Navigate(
                        route = NavScreen.AsdosMakingInventoryLandingScreen.route
                    )
                )
            } else {
                onTriggerEvent(SKTProductCheckViewEvent.ComingSoonDialog("Envanter Yapma"))
            }
        }
    ) {
        InventoryFormBorderBoxContent()
    }
}

/**
 * The preview renders the enabled card with a handler that ignores every event, so taps have no
 * effect there.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun SktFormBorderBoxPreview() {
    InventoryFormBorderBox(
        onTriggerEvent = {},
        isEnabled = true
    )
}
