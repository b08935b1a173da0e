/*
 * Shows the SKT form card, whose content comes from SKTFormBorderBoxContent, and turns a click
 * into a screen event. When enabled, the click navigates to the product group screen; otherwise it
 * raises the coming-soon dialog.
 */
package com.a101.sys.features.screen.skt.sktproductcheck.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.skt.sktproductcheck.SKTProductCheckViewEvent

@Composable
fun SKTFormBorderBox(
    modifier: Modifier = Modifier,
    onTriggerEvent: (SKTProductCheckViewEvent) -> Unit,
    isEnabled: Boolean,
) {
    BorderBox(
        modifier = modifier,
        onClick = {
            when {
                isEnabled -> {
                    // Navigate carries only the route string of NavScreen.SKTProductGroupScreen,
                    // so whoever handles onTriggerEvent performs the navigation.
                    onTriggerEvent.invoke(
                        SKTProductCheckViewEvent.Navigate(
                            NavScreen.SKTProductGroupScreen.route
                        )
                    )
                }

                else -> onTriggerEvent.invoke(SKTProductCheckViewEvent.ComingSoonDialog)
            }
        }

    ) {
        SKTFormBorderBoxContent()
    }
}

/**
 * The preview uses the default modifier and an enabled card whose events are ignored.
 */
@Preview
@Composable
private fun SktFormBorderBoxPreview() {
    SKTFormBorderBox(
        onTriggerEvent = { },
        isEnabled = true,
    )
}
