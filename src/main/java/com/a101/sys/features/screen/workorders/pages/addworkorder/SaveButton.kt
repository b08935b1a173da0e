/*
 * Provides a full-width send button for the add-work-order pages, built on SosButton, and a sample
 * call that shows it enabled with an empty click handler. The button holds no state of its own:
 * the caller decides when it is enabled and what a click does.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import androidx.compose.material.MaterialTheme

@Composable
fun PreviewButton() {
    SaveButton(
        enabled = true,
        onClicked = {

        }
    )
}

@Composable
fun SaveButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClicked: () -> Unit,
) {

    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        // The inner button gets a fresh Modifier, so the caller's modifier only shapes the outer
        // Box. The 24dp bottom padding keeps the button off the lower edge, and the container
        // color follows the theme's primary color.
        SosButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            text = stringResource(R.string.send),
            onClick = onClicked,
            colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary),
            enabled = enabled
        )
    }

}
