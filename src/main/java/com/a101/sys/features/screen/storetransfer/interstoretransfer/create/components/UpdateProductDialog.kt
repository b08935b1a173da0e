/*
 * Asks the user to confirm adding more product to one already added, in a dialog with an error
 * icon and two equal-width buttons. Cancel and dismissal both call onDismiss, and the add button
 * calls onDialogPositiveClick. This composable keeps no visibility state of its own, so the caller
 * decides when it is shown.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDialog

@Composable
fun UpdateProductDialog(
    onDialogPositiveClick: () -> Unit, onDismiss: () -> Unit
) {
    SosDialog(
        Modifier,
        title = "Eklediğiniz ürüne ek ürün eklenecek emin misiniz ?",
        null,
        iconRes = R.drawable.ic_rectangle_error,
        onDismiss = onDismiss,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The cancel button is outlined with a 1 dp primary border and primary text, and
                // its 0.5f weight gives it half the row width left over after the spacer.
                SosButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(R.string.button_cancel),
                    onClick = onDismiss,
                    colors = ButtonDefaults.outlinedButtonColors(),
                    textColor = MaterialTheme.colorScheme.primary,
                    textStyle = MaterialTheme.typography.bodyMedium,
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                    shape = RoundedCornerShape(12.dp)
                )
                // Padding of 8 dp on every side gives this empty Spacer a size of 16 by 16 dp,
                // which becomes the gap between the buttons.
                Spacer(modifier = Modifier.padding(8.dp))
                // No colors argument is passed, so this confirm button takes SosButton's default
                // colors, with white text on top.
                SosButton(
                    modifier = Modifier.weight(0.5f),
                    text = "Ürün Ekle",
                    onClick = onDialogPositiveClick,
                    textColor = Color.White,
                    textStyle = MaterialTheme.typography.bodyMedium,
                    shape = RoundedCornerShape(12.dp)
                )
            }
        }
    )
}
