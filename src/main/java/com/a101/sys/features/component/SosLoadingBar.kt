/*
 * Shows a blocking loading dialog that holds SosLoadingAnimation while isDisplayed is true, with
 * AnimatedVisibility adding and removing it from the composition as that flag changes.
 */
package com.a101.sys.features.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Preview
@Composable
private fun BodyPreview() {
    SosLoadingBar(
        isDisplayed = true
    )
}

@Composable
fun SosLoadingBar(
    isDisplayed: Boolean,
    dismissOnBackPress: Boolean = true,
    isTextVisible: Boolean = false,
) {
    AnimatedVisibility(visible = isDisplayed) {
        // The dismiss callback does nothing, so pressing back or tapping outside never hides the
        // dialog; it closes only when the caller sets isDisplayed to false.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnBackPress = dismissOnBackPress,
                dismissOnClickOutside = false,
            ),
        ) {
            Box(modifier = Modifier) {
                SosLoadingAnimation(isTextVisible = isTextVisible)
            }
        }
    }
}
