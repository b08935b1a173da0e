/*
 * Draws a bottom-sheet editor over a dimmed full-screen scrim for the product in
 * `viewState.editedItem`, where the user can enter a new package quantity and a new piece
 * quantity. Tapping the scrim sends `DismissDialog`. Pressing the button sends both raw input
 * strings in one `SetNewValue` event. The entered text lives only in this composable's remembered
 * state, and both fields start empty.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.approve.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.inventory.inventoryplanning.approve.InventoryApproveViewEvent
import com.a101.sys.features.screen.inventory.inventoryplanning.approve.InventoryApproveViewState
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography
import com.a101.sys.utils.extensions.orZero

@Composable
fun UpdateProductContent(
    viewState: InventoryApproveViewState,
    onTriggerEvent: (InventoryApproveViewEvent) -> Unit
) {
    val colors = SosColors

    // The dismiss lambda is kept across recompositions and rebuilt only when `onTriggerEvent`
    // changes.
    val onDismiss = remember(onTriggerEvent) {{
        onTriggerEvent(InventoryApproveViewEvent.DismissDialog)
    }}

    // The scrim fills the screen, and any click on it closes the sheet. `BottomCenter` places the
    // sheet at the bottom edge.
    Box(
        modifier = Modifier
            .fillMaxSize(1f)
            .background(colors.transparent20)
            .clickable(onClick = onDismiss),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                // Consumes clicks so that tapping the sheet does not dismiss it
                .clickable(onClick = {})
                .background(
                    color = colors.white,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
                .padding(16.dp)
        ) {
            // The small rounded bar is drawn centred at the top of the sheet and only decorates
            // it.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
            ) {
                Row(
                    modifier = Modifier
                        .width(30.dp)
                        .height(4.dp)
                        .background(
                            color = colors.secondaryGray,
                            shape = RoundedCornerShape(2.dp)
                        ),
                ) {
                }
            }

            // A null edited item still renders the sheet: the title becomes an empty string and
            // both hints fall back to 0.
            val product = viewState.editedItem

            SosText(
                text = product?.productName.orEmpty(),
                style = SosTypography.medium14.copy(
                    fontSize = 16.sp,
                    color = colors.veryDarkGray
                ),
                modifier = Modifier.padding(vertical = 28.dp)
            )

            // The first field holds the package count and the second holds the piece count, both
            // as unvalidated text.
            var firstInput by remember { mutableStateOf("") }
            var secondInput by remember { mutableStateOf("") }

            // This field is disabled when the product has no `pieceInBox` value. Its hint shows
            // the current package quantity, or 0 if that is missing.
            EditSheetInput(
                header = "Yeni Koli Adedi",
                value = firstInput,
                hint = product?.packageQuantity.orZero().toString(),
                enable = product?.pieceInBox != null,
                onValueChange = {firstInput = it}
            )
            Spacer(modifier = Modifier.padding(bottom = 8.dp))

            // This field is always enabled. Its hint shows the current quantity, or 0 if that is
            // missing.
            EditSheetInput(
                header = "Yeni Adet",
                value = secondInput,
                hint = product?.quantity.orZero().toString(),
                onValueChange = {secondInput = it}
            )

            // The lambda reads the delegated input states when it is invoked, so it sends the
            // latest text even though it is remembered. The piece count is passed first and the
            // package count second.
            val onUpdate = remember(onTriggerEvent) {{
                onTriggerEvent(InventoryApproveViewEvent.SetNewValue(secondInput, firstInput))
            }}
            SosButton(
                text = "Güncelle",
                onClick = onUpdate,
                textColor = colors.white,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(top = 24.dp)
            )
        }
    }
}
