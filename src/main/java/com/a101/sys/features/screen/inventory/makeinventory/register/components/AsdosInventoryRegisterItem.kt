/*
 * Draws one product row of an inventory register list: a status stripe, the product name and code,
 * a check toggle, a counting-location dropdown and two numeric inputs. The row holds no editable
 * data of its own, so every edit becomes an AsdosInventoryRegisterViewEvent passed to
 * onTriggerEvent, and the row shows whatever item the caller passes back. Package and quantity
 * edits also send AutoSave right after their change event. The caller picks which field gets focus
 * through shouldFocus and focusField, and a launched effect applies that choice to one of two
 * remembered FocusRequesters. The two private helpers draw a labelled dropdown and a labelled
 * numeric field.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsItem
import com.a101.sys.features.component.SosDropDown
import com.a101.sys.features.component.SosTextField
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.inventory.makeinventory.register.AsdosInventoryRegisterViewEvent
import com.a101.sys.features.screen.inventory.makeinventory.register.FocusField
import com.a101.sys.features.screen.skt.sktproductcheck.components.BorderBox
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography
import kotlinx.coroutines.delay

/**
 * Draws the row for one item. hasError sets the border colour, and shouldFocus with focusField
 * moves the keyboard to the package or the quantity input.
 */
@Composable
fun AsdosInventoryRegisterItem(
    item: AsdosLiveInventoryGetInventoryProductsItem,
    onTriggerEvent: (AsdosInventoryRegisterViewEvent) -> Unit,
    hasError: Boolean = false,
    shouldFocus: Boolean = false,
    focusField: FocusField? = null
) {

    // Picks the stripe fill from updateStatus: 1 gives yellow and 2 gives lime green. Status 0
    // draws an outlined stripe instead, so white is only used for other values.
    val statusBoxColor = when (item.updateStatus) {
        1 -> SosColors.headerRowYellow
        2 -> SosColors.limeGreenBorder
        else -> SosColors.white
    }

    // hasError is checked first, so an item that is both checked and in error shows a red border
    // rather than blue.
    val borderColor = when {
        hasError -> Color.Red
        item.isChecked -> SosColors.primaryBlue
        else -> Color(0xFFE5E7E9)
    }

    // Only updateStatus 0 counts as a box, which switches the stripe from filled to outlined.
    val isBox = item.updateStatus == 0

    // Both requesters are remembered, so the same objects stay attached to the text fields below
    // across recompositions.
    val packageFocusRequester = remember { FocusRequester() }
    val quantityFocusRequester = remember { FocusRequester() }

    // Focus the requested field after a short delay
    LaunchedEffect(shouldFocus, focusField) {
        // The effect restarts only when shouldFocus or focusField changes. Passing the same pair
        // again does not request focus a second time.
        if (shouldFocus && focusField != null) {
            // The short wait gives the row's text fields a moment to be in place before focus is
            // requested.
            delay(100)
            // Any FocusField value other than PACKAGE or QUANTITY is ignored.
            when (focusField) {
                FocusField.PACKAGE -> packageFocusRequester.requestFocus()
                FocusField.QUANTITY -> quantityFocusRequester.requestFocus()
                else -> {}
            }
        }
    }

    // A tap anywhere on the card moves focus to the package field, never to the quantity field.
    BorderBox(borderColor = borderColor, onClick = { packageFocusRequester.requestFocus() }) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Status 0 gets a grey outlined bar, and every other status gets a filled bar in
            // statusBoxColor.
            if (isBox) {
                Spacer(
                    modifier = Modifier
                        .width(8.dp)
                        .height(100.dp)
                        .border(
                            width = 1.dp,
                            color = SosColors.lightGray,
                            shape = RoundedCornerShape(2.dp)
                        )
                )
            } else {
                Spacer(
                    modifier = Modifier
                        .width(8.dp)
                        .height(100.dp)
                        .background(
                            color = statusBoxColor,
                            shape = RoundedCornerShape(16.dp)
                        )
                )
            }
            Spacer(Modifier.width(7.dp))
            // weight(1f) lets the text column take all the width left after the 8dp stripe and the
            // 7dp gap.
            Column(Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.Top) {
                    // A null name shows as empty text. The weight keeps the check icon at the
                    // row's end, and the name wraps to at most two lines.
                    SosText(
                        item.productName ?: "",
                        modifier = Modifier.weight(1f),
                        fontSize = 14.sp,
                        style = SosTypography.medium14.copy(fontSize = 16.sp),
                        maxLines = 2
                    )
                    // A tap only sends CheckChanged. The icon and tint change once the caller
                    // returns an item with a different isChecked.
                    Icon(
                        painter = painterResource(
                            if (item.isChecked)
                                R.drawable.ic_check_one
                            else R.drawable.ic_check_empty_circle
                        ),
                        tint = if (item.isChecked) SosColors.primaryBlue
                        else Color(0xFFE5E7E9),
                        contentDescription = null,
                        modifier = Modifier
                            .size(28.dp)
                            .clip(CircleShape)
                            .clickable {
                                onTriggerEvent(AsdosInventoryRegisterViewEvent.CheckChanged(item))
                            }
                    )
                }
                SosText(item.productCode.toString())
                Spacer(Modifier.height(9.dp))
                Row(verticalAlignment = Alignment.Top) {
                    // The dropdown is disabled when updateStatus is 2. A selection reaches the
                    // caller as "M" or "D" inside CounterLocationChange.
                    SosTextDropDownInput(
                        text = "Sayım Yeri",
                        value = item.locationView ?: "Mağaza",
                        enabled = item.updateStatus != 2,
                        onValueChange = {
                            onTriggerEvent(
                                AsdosInventoryRegisterViewEvent.CounterLocationChange(
                                    item,
                                    it
                                )
                            )
                        },
                    )
                    // This weighted spacer pushes the two numeric inputs to the right edge of the
                    // row.
                    Spacer(Modifier.weight(1f))
                    // A unitOfMeasure of "ST" labels the inputs Koli and Adet, and any other unit
                    // labels them KG and Gram. With status 2 both inputs are disabled, and an
                    // empty value shows the placeholder "0".
                    SosTextInput(
                        text = if (item.unitOfMeasure == "ST") "Koli" else "KG",
                        value = item.packageeView ?: "",
                        enabled = item.updateStatus != 2,
                        placeholder = if (item.updateStatus == 2) "0" else "",
                        onValueChange = {
                            onTriggerEvent(AsdosInventoryRegisterViewEvent.PackageChange(item, it))
                            onTriggerEvent(AsdosInventoryRegisterViewEvent.AutoSave)
                        },
                        focusRequester = packageFocusRequester
                    )
                    Spacer(Modifier.width(8.dp))
                    SosTextInput(
                        text = if (item.unitOfMeasure == "ST") "Adet" else "Gram",
                        value = item.quantityView ?: "",
                        enabled = item.updateStatus != 2,
                        placeholder = if (item.updateStatus == 2) "0" else "",
                        onValueChange = {
                            onTriggerEvent(
                                AsdosInventoryRegisterViewEvent.QuantityChange(
                                    item,
                                    it
                                )
                            )
                            onTriggerEvent(AsdosInventoryRegisterViewEvent.AutoSave)
                        },
                        focusRequester = quantityFocusRequester
                    )
                }
            }
        }
    }
}

/**
 * Draws a labelled 120dp dropdown that maps the stored code to a label. "M" shows Mağaza and any
 * other value shows Depo.
 */
@Composable
private fun SosTextDropDownInput(
    modifier: Modifier = Modifier,
    text: String,
    value: String,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit,
) {
    // The open/closed flag is local to this row. Opening sets it, and both dismissing and
    // selecting clear it.
    var expandStatus by remember {
        mutableStateOf(false)
    }

    Column(modifier.width(120.dp)) {
        SosText(text, color = SosColors.twoYearsData, style = SosTypography.medium14)
        Spacer(Modifier.height(2.dp))
        SosDropDown(
            modifier = Modifier,
            items = listOf("Mağaza", "Depo"),
            expanded = expandStatus,
            selectedText = if (value == "M") "Mağaza" else "Depo",
            enabled = enabled,
            onDismissRequest = { expandStatus = false },
            onItemSelected = {
                // Index 0 is the store ("M"), any other index the depot ("D")
                onValueChange(if (it == 0) "M" else "D")
                expandStatus = false
            },
            menuOnClick = { expandStatus = true }
        )
    }
}

/**
 * Draws a labelled 60dp numeric field with a Done key. Done fills a blank field with "0" and then
 * moves focus onward.
 */
@Composable
private fun SosTextInput(
    text: String,
    value: String,
    enabled: Boolean = true,
    placeholder: String,
    onValueChange: (String) -> Unit,
    focusRequester: FocusRequester = FocusRequester.Default
) {
    // The focus manager is read here because the keyboard action lambda is not composable and
    // cannot read it itself.
    val focusManager = LocalFocusManager.current

    Column(Modifier.width(60.dp)) {
        SosText(text, color = SosColors.twoYearsData, style = SosTypography.medium14)
        Spacer(Modifier.height(2.dp))
        SosTextField(
            value = value,
            onValueChange = onValueChange,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    if (value.isBlank()) {
                        // The blank check uses the value from the last composition. For the
                        // register row, this "0" goes through the same callback, so it also sends
                        // the change event and AutoSave.
                        onValueChange("0")
                    }
                    focusManager.moveFocus(FocusDirection.Next)
                }
            ),
            modifier = Modifier.focusRequester(focusRequester),
            enabled = enabled,
            placeholder = {
                SosText(placeholder)
            }
        )
    }
}
