/*
 * Builds an edit dialog for a product's weight. A dimmed full-screen backdrop sends DismissDialog
 * when tapped, and it holds a white panel with the product name, two digit-only inputs and an
 * update button. The kilogram and gram inputs keep their text in local remembered state, which
 * starts empty so each field shows a hint. The hints come from the edited item's packageQuantity
 * and quantity, or 0 when these are missing. Pressing the button sends SetNewValue with the raw
 * gram and kilogram strings, unchanged and possibly empty, leaving parsing and checks to whoever
 * handles the event.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
fun UpdateKgProductContent(

    viewState: InventoryApproveViewState,
    onTriggerEvent: (InventoryApproveViewEvent) -> Unit,
) {
    // A tap anywhere outside the panel lands on this backdrop and closes the dialog.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(SosColors.transparent20)
            .clickable {
                onTriggerEvent(InventoryApproveViewEvent.DismissDialog)
            },
        contentAlignment = Alignment.Center
    ) {
        // Only the top corners are rounded, although the panel is centered in the backdrop.
        Column(
            modifier = Modifier
                .fillMaxWidth()

                .background(SosColors.white, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                // Consumes clicks so they don't dismiss the dialog
                .clickable {}
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                ,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This empty Row only draws a gray bar, 4 dp wide and 30 dp tall, with rounded
                // ends.
                Row(
                    modifier = Modifier
                        .height(30.dp)
                        .width(4.dp)
                        .background(SosColors.secondaryGray, RoundedCornerShape(2.dp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    content = {}
                )
            }
            // Shows an empty name when no item is being edited.
            SosText(
                text = viewState.editedItem?.productName.orEmpty(),
                modifier = Modifier.padding(vertical = 28.dp),
                style = SosTypography.medium14.copy(
                    color = SosColors.veryDarkGray,
                    fontSize = 16.sp
                )
            )

            // remember has no key, so typed text survives recomposition but is not reset if
            // editedItem changes while this content stays on screen.
            val firstInput = remember { mutableStateOf("") }
            val secondInput = remember { mutableStateOf("") }

            // Kilograms use the default limit of 10 digits.
            EditSheetInput(
                header = "Yeni Kilogram",
                value = firstInput.value,
                hint = viewState.editedItem?.packageQuantity.orZero().toString(),
                onValueChange = { newValue ->
                    firstInput.value = newValue
                }
            )

            Spacer(
                modifier = Modifier.padding(bottom = 8.dp)
            )

            // Grams are capped at 3 digits, so at most 999 can be typed.
            EditSheetInput(
                header = "Yeni Gram",
                value = secondInput.value,
                hint = viewState.editedItem?.quantity.orZero().toString(),
                maxLength = 3,
                onValueChange = { newValue ->
                    secondInput.value = newValue
                }
            )

            // The arguments go grams first, then kilograms. For example, typing 2 kg and 500 g
            // sends SetNewValue("500", "2"). A field left untouched sends "" rather than its hint.
            SosButton(
                modifier = Modifier
                    .fillMaxWidth()

                    .padding( top = 24.dp),
                textColor = SosColors.white,
                text =  "Güncelle",
                onClick = {
                    onTriggerEvent(
                        InventoryApproveViewEvent.SetNewValue(
                            secondInput.value,
                            firstInput.value
                        )
                    )
                }
            )

        }

    }
}
