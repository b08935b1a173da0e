package com.a101.sys.features.screen.inventory.inventoryplanning.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.inventory.SKTProductCheckViewEvent
import com.a101.sys.features.ui.theme.SosColors

/**
 * Same click rule as InventoryFormBorderBox: disabled emits ComingSoonDialog, enabled navigates to
 * InventoryPlanScreen.
 */
@Composable
fun InventoryPlanBorderBox(
    modifier: Modifier = Modifier,
    onTriggerEvent: (SKTProductCheckViewEvent) -> Unit,
    isEnabled: Boolean
) {
    // Caller's modifier comes first, then background, then border, so the 1.dp outline draws over
    // the fill; both use the same 12.dp corner radius so their edges line up.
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
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun RegionEntiriesBorderBoxPreview() {
    InventoryPlanBorderBox(
        onTriggerEvent = {},
        isEnabled = true
    )
}
