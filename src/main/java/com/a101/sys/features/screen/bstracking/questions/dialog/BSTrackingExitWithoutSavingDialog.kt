/*
 * Builds a two-button choice dialog for leaving the tracking questions without saving, with the
 * caller supplying every label and every action. The message goes into SosDialog's title slot and
 * its own message slot stays null, so the row of buttons is the only content below the title.
 * Neither button closes anything by itself. Each click only runs the callback the caller passed
 * in, so any hiding or navigation happens in the caller's state.
 */
package com.a101.sys.features.screen.bstracking.questions.dialog

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDialog

@Composable
fun BSTrackingExitWithoutSavingDialog(
    message: String,
    modifier: Modifier,
    onDismiss: () -> Unit,
    textButtonLeft: String,
    textButtonRight: String,
    onClickLeftButton: () -> Unit,
    onClickRightButton: () -> Unit
) {
    SosDialog(
        modifier = modifier,
        title = message,
        message = null,
        enableCloseButton = false,
        onDismiss = onDismiss,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
            ) {
                // Both buttons carry the same weight, so they split evenly the row width left
                // after the spacer. For example, a 316dp row minus the 16dp spacer leaves 150dp
                // for each button.
                SosButton(
                    modifier = Modifier.weight(0.5f),
                    text = textButtonLeft,
                    colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                    shape = MaterialTheme.shapes.small,
                    onClick = onClickLeftButton
                )
                // An 8dp padding on every side of an empty Spacer makes it 16dp wide. That is the
                // fixed gap between the two weighted buttons.
                Spacer(modifier = Modifier.padding(8.dp))
                SosButton(
                    modifier = Modifier.weight(0.5f),
                    text = textButtonRight,
                    colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                    shape = MaterialTheme.shapes.small,
                    onClick = onClickRightButton
                )
            }
        }
    )
}
