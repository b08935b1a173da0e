/*
 * Shows a data-error screen that covers the available area with a red background and centers a
 * SosAppDialog on it. The dialog shows an error icon, the title and the text. Its onDismiss does
 * nothing, so the full-width OK button, through onOKClick, is the only way out that this code
 * offers.
 */
package com.a101.sys.features.screen.bstracking.questions.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.features.component.SosAppDialog
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.ui.theme.SosColors

@Composable
fun BsTrackingGenericDataErrorDialog(
    title: String,
    text: String,
    onOKClick: () -> Unit
) {
    // Fills the whole available size so the red background covers everything behind the dialog.
    // Both axes are centered, which places the dialog in the middle.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = SosColors.redBackground, shape = RectangleShape),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The bare false is passed by position. It is legal only because title and text sit in
        // their own positions, so it binds to SosAppDialog's fourth parameter. Moving or renaming
        // the arguments before it would change which parameter receives it.
        SosAppDialog(
            modifier = Modifier,
            title = title,
            text = text,
            false,
            iconRes = R.drawable.ic_rectangle_error,
            onDismiss = {},
            content = {
                SosButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.button_ok),
                    shape = MaterialTheme.shapes.small,
                    textStyle = MaterialTheme.typography.bodyMedium,
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                    onClick = onOKClick
                )
            }
        )
    }
}
