/*
 * Shows a modal confirmation asking whether to send the product. SKTSaveDialog puts SKTSaveView
 * inside a Compose Dialog window, and the view lays out an icon, a question and two buttons. The
 * close icon and the cancel button both call onDismiss, and the confirm button calls onConfirm.
 * The dialog does not hide itself, so the caller must stop composing it once either callback runs.
 */
package com.a101.sys.features.screen.skt.sktcreate.dialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography

//region UI
@Composable
fun SKTSaveDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
){
    // With the default dialog properties, a back press or an outside tap also calls onDismiss, so
    // every way of cancelling reaches the caller through one callback.
    Dialog(onDismissRequest = onDismiss) {
        SKTSaveView(
            onDismiss = onDismiss,
            onConfirm = onConfirm
        )
    }
}

/**
 * Renders the bare view without the Dialog window, so the layout can be inspected in tooling.
 */
@Preview
@Composable
private fun SKTSavePreview(){
    SKTSaveView(onDismiss = {}, onConfirm = {})
}

@Composable
private fun SKTSaveView(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
){
    // requiredHeight fixes the card at 275dp whatever constraints the Dialog passes. Width still
    // follows the Dialog's constraints. A Box is used so the close icon can sit over the column's
    // top-end corner.
    Box(
        modifier = Modifier
            .requiredHeight(275.dp)
            .background(color = Color.White, shape = RoundedCornerShape(20.dp))
            .padding(16.dp)
    ) {
        // Because it is aligned within the 16dp padding, the icon sits inside the rounded corner
        // rather than on its edge.
        Icon(
            painter = painterResource(id = R.drawable.ic_close_black),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .clickable { onDismiss() }
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Coil accepts a drawable resource id as the model, so a local asset goes through the
            // same image loader.
            AsyncImage(
                model = R.drawable.ic_skt_save,
                contentDescription = "",
                modifier = Modifier.size(80.dp)
            )
            Spacer(modifier = Modifier.requiredHeight(32.dp))
            // The explicit newline forces the question onto two centred lines instead of wrapping
            // by width.
            SosText(
                text = "Ürünü göndermek istediğine" +
                        "\nemin misin?",
                color = SosColors.BLACK,
                textAlign = TextAlign.Center,
                style = SosTypography.medium14.copy(
                    fontSize = 18.sp
                )
            )
            Spacer(modifier = Modifier.requiredHeight(21.dp))
            // Each button takes weight 1f, so they split the width that remains after the 15dp
            // spacer equally.
            Row(
                modifier = Modifier
            ) {
                // Outlined secondary style with a white container, a gray 1dp border and gray
                // text.
                SosButton(
                    onClick = {onDismiss()},
                    modifier = Modifier
                        .weight(1f)
                        .border(
                            border = BorderStroke(1.dp, SosColors.secondaryGray),
                            shape = RoundedCornerShape(8.dp),
                        ),
                    text = "Vazgeç",
                    textColor = SosColors.secondaryGray,
                    colors =
                        ButtonDefaults.buttonColors(
                            containerColor = SosColors.white,
                            contentColor = SosColors.white,
                            disabledContainerColor = SosColors.lightGray,
                            disabledContentColor = SosColors.lightGray
                        )
                )
                Spacer(modifier = Modifier.requiredWidth(15.dp))
                // Calls only onConfirm; it does not call onDismiss, so the caller also has to
                // close the dialog after confirming.
                SosButton(
                    onClick = {onConfirm()},
                    modifier = Modifier.weight(1f),
                    text = "Evet, Eminim",
                    textColor = Color.White
                )
            }
        }
    }
}
//endregion
