package com.a101.sys.features.screen.inventory.inventoryplanning.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.inventory.SKTProductCheckViewEvent

/**
 * Each click emits exactly one event: Navigate to the inventory-making landing route when
 * isEnabled is true, otherwise ComingSoonDialog with the feature label, so a disabled tile never
 * navigates.
 */
@Composable
fun InventoryFormBorderBox(
    modifier: Modifier = Modifier,
    onTriggerEvent: (SKTProductCheckViewEvent) -> Unit,
    isEnabled: Boolean
) {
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
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun SktFormBorderBoxPreview() {
    InventoryFormBorderBox(
        onTriggerEvent = {},
        isEnabled = true
    )
}
