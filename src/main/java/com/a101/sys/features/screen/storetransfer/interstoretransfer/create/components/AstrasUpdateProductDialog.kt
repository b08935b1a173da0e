/*
 * Shows a confirmation dialog asking whether the quantity of a product already added should be
 * updated, with a cancel button and an "Ürünü Güncelle" (update product) button. It holds no state
 * of its own: the cancel button and the dialog's own dismissal both call onDismiss, and the
 * confirm button calls onDialogPositiveClick. The caller therefore decides when the dialog is
 * shown or hidden.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDialog

@Composable
fun AstrasUpdateProductDialog(
    onDialogPositiveClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The title is a fixed Turkish string and message is null, so only the title and the error
    // icon appear above the button row.
    SosDialog(
        Modifier,
        title = "Eklediğiniz ürün miktarı güncellenecek emin misiniz?",
        message = null,
        iconRes = R.drawable.ic_rectangle_error,
        onDismiss = onDismiss,
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each button has weight .5f, so the two split evenly whatever width the spacer
            // leaves. For example, a 336dp row minus the 16dp spacer gives each button 160dp. Both
            // button colors are transparent, so this button's look comes from its 1dp primary
            // border and primary text.
            SosButton(
                modifier = Modifier.weight(.5f),
                text = stringResource(id = R.string.button_cancel),
                onClick = onDismiss,
                colors = androidx.compose.material3.ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = Color.Transparent
                ),
                textColor = MaterialTheme.colorScheme.primary,
                textStyle = MaterialTheme.typography.bodyMedium,
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                shape = RoundedCornerShape(12.dp),
            )
            Spacer(modifier = Modifier.padding(8.dp))
            // No colors are passed here, so this button keeps SosButton's default colors and only
            // sets white text.
            SosButton(
                modifier = Modifier.weight(.5f),
                text = "Ürünü Güncelle",
                onClick = onDialogPositiveClick,
                textColor = Color.White,
                textStyle = MaterialTheme.typography.bodyMedium,
                shape = RoundedCornerShape(12.dp),
            )
        }
    }
}
