/*
 * Shows a confirmation dialog before products are deleted. SKTRemoveDialog wraps SKTRemoveView in
 * a Compose Dialog; the view shows a delete image, a question and two buttons. isAllRemove only
 * switches the question between single-product and all-products wording. The callbacks are the
 * same either way, so the caller decides what confirming deletes. onDismiss is reached from an
 * outside tap or back press, the close icon and the cancel button, while onConfirm is reached only
 * from the confirm button. The dialog stays on screen while it is composed, so the caller must
 * stop showing it inside these callbacks.
 */
package com.a101.sys.features.screen.skt.sktcreate.dialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography

/**
 * isAllRemove defaults to false, so callers that omit it get the single-product wording.
 */
@Composable
fun SKTRemoveDialog(
    isAllRemove:Boolean = false,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismiss,
        content = {
            SKTRemoveView(
                isAllRemove = isAllRemove,
                onDismiss,
                onConfirm
            )
        }
    )
}

@Composable
private fun SKTRemoveView(
    isAllRemove:Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // The fixed 275dp height holds the image, text and buttons. Box lets the close icon sit in the
    // top-end corner over the same area as the centered column.
    Box(
        modifier = Modifier
            .height(275.dp)
            .background(Color.White, shape = RoundedCornerShape(20.dp))
            .padding(16.dp)
    ) {
        Icon(
            painterResource(R.drawable.ic_close_black),
            "",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .clickable{
                    onDismiss()
                }
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Coil's AsyncImage is given a drawable resource id as its model and sized to 80dp.
            AsyncImage(
                model = R.drawable.ic_skt_delete,
                contentDescription = "",
                modifier = Modifier.size(80.dp)
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The explicit \n fixes where each question wraps, and center alignment keeps both
            // lines centered.
            SosText(
                text = if(isAllRemove.not()) "Ürünü silmek istediğine\nemin misin?" else "Tüm ürünleri silmek istediğine\nemin misin?",
                style = SosTypography.medium14.copy(fontSize = 18.sp),
                color = SosColors.BLACK,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(21.dp))
            Row {
                // Container and content colors are both white, so only the grey border and the
                // text color make this cancel button visible. The border uses the same 8dp radius
                // as its shape.
                SosButton(
                    modifier = Modifier
                        .weight(1f)
                        .border(BorderStroke(1.dp, SosColors.secondaryGray), RoundedCornerShape(8.dp)),
                    text = "Vazgeç",
                    colors = ButtonDefaults.buttonColors(
                        contentColor = SosColors.white,
                        containerColor = SosColors.white,
                        disabledContentColor = SosColors.lightGray,
                        disabledContainerColor = SosColors.lightGray
                    ),
                    textColor = SosColors.secondaryGray,
                    onClick = onDismiss
                )
                // Both buttons carry weight(1f), so they split the row width equally around this
                // 15dp gap.
                Spacer(modifier = Modifier.width(15.dp))
                // No colors are passed here, so the confirm button keeps SosButton's default
                // colors and only sets white text.
                SosButton(
                    modifier = Modifier.weight(1f),
                    text = "Evet, Eminim",
                    textColor = Color.White,
                    onClick = onConfirm
                )
            }
        }
    }
}
