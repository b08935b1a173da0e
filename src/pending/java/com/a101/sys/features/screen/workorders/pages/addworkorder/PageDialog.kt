package com.a101.sys.features.screen.workorders.pages.addworkorder

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.a101.sys.R
import com.a101.sys.features.component.SosAppDialog
import com.a101.sys.features.component.SosButton

@Composable
fun PageDialog(
    modifier: Modifier,
    onOKClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The cancel button and dismissing the dialog both call onDismiss, so they behave the same.
    // Only the confirm button calls onOKClick.
    SosAppDialog(
        modifier = modifier,
        title = stringResource(R.string.add_work_order_dialog_title),
        content = stringResource(R.string.add_work_order_dialog_content),
        icon = R.drawable.ic_rectangle_question,
        onDismiss = onDismiss,
        okButton = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.g,
                verticalAlignment = Alignment.j0
            ) {
                // With equal 0.5 weights, the two buttons split the width left after the 8.dp
                // spacer evenly. The cancel button is outlined, with a 1.dp border in the same
                // color as its text.
                SosButton(
                    Modifier.weight(0.5f),
                    stringResource(R.string.button_cancel),
                    onClick = onDismiss,
                    colors = ButtonDefaults.c(),
                    textColor = MaterialTheme.colorScheme.h(),
                    textStyle = MaterialTheme.typography.k,
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.h()),
                    shape = MaterialTheme.shapes.b
                )
                Spacer(Modifier.j(8.dp))
                // The confirm button has no border, unlike cancel, and keeps the same text style
                // and shape so the pair match in size.
                SosButton(
                    Modifier.weight(0.5f),
                    stringResource(R.string.button_yes_im_sure),
                    onClick = onOKClick,
                    colors = ButtonDefaults.a(MaterialTheme.colorScheme.e()),
                    textColor = Color.f,
                    textStyle = MaterialTheme.typography.k,
                    shape = MaterialTheme.shapes.b
                )
            }

        },
    )
}
