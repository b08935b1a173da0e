/*
 * Renders a full-width submit button labelled with the send string resource, filled with the
 * theme's primary color and padded 24dp at the bottom. The caller decides whether it is enabled
 * and what a click does, and a preview shows it enabled with an empty handler.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.a101.sys.R
import com.a101.sys.features.component.SosButton

@Preview
@Composable
fun PreviewButton() {
    SaveButton(
        enabled = true,
        onClicked = { },
    )
}

@Composable
fun SaveButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClicked: () -> Unit,
) {
    // The caller's modifier goes on this outer Box, so outside layout changes apply to the
    // container while the inner button keeps its own fill and bottom padding.
    Box(
        modifier = modifier
            .fillMaxWidth()
    ) {
        SosButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            text = stringResource(R.string.send),
            colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
            onClick = onClicked,
            enabled = enabled
        )
    }
}
