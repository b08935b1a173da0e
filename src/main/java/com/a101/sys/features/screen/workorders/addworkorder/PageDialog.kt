/*
 * Shows a yes/no confirmation dialog with a question icon and two equal-width buttons side by
 * side. The outlined cancel button and the dialog's own dismissal both call onDismiss, while only
 * the error-colored confirm button calls onOKClick. Text comes from string resources and styling
 * from MaterialTheme, so the caller supplies only the modifier and the two callbacks.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material.MaterialTheme as ME
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosAppDialog
import com.a101.sys.features.component.SosButton

/**
 * The modifier is applied to the dialog itself, not to the button row.
 */
@Composable
fun PageDialog(
    modifier: Modifier,
    onOKClick: () -> Unit,
    onDismiss: () -> Unit
) {

    SosAppDialog(
        modifier = modifier,
        title = stringResource(R.string.add_work_order_dialog_title),
        text = stringResource(id = R.string.add_work_order_dialog_content),
        iconRes = R.drawable.ic_rectangle_question,
        onDismiss = onDismiss,
        content = {
            Row(Modifier.fillMaxWidth()) {
                // Weight 0.5 on both buttons splits the row width left after the spacer evenly
                // between them.
                SosButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(R.string.button_cancel),
                    onClick = onDismiss,
                    colors = ButtonDefaults.outlinedButtonColors(),
                    textColor = ME.colors.primary,
                    textStyle = ME.typography.h6,
                    border = BorderStroke(1.dp, ME.colors.primary),
                    shape = ME.shapes.small
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The filled error container and white text set the confirm button apart from the
                // outlined cancel button.
                SosButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(R.string.button_yes_im_sure),
                    onClick = onOKClick,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = ME.colors.error
                    ),
                    textColor = Color.White,
                    textStyle = ME.typography.h6,
                    shape = ME.shapes.small
                )
            }
        }
    )
}
