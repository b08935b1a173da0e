/*
 * Shows a dialog with an image, title and message whose only action is a full-width OK button. The
 * caller supplies both the button handler and the dismiss handler passed to SosDialog.
 */
package com.a101.sys.features.screen.securelogin.securelogin.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDialog

import androidx.compose.material.MaterialTheme

@Composable
fun SecureLoginDialog(
    image: Int,
    titleText: String,
    contentText: String,
    onPositiveButtonClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    SosDialog(
        Modifier,
        titleText,
        contentText,
        false,
        image,
        onDismiss,
    ) {
        // The button calls only onPositiveButtonClick, so closing the dialog after OK is up to
        // that handler.
        SosButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.button_ok),
            onClick = onPositiveButtonClick,
            shape = MaterialTheme.shapes.small,
            textColor = MaterialTheme.colors.primary,
        )
    }
}
