/*
 * Renders the product search header and input field for the inventory register screen as stateless
 * UI. Everything shown is read from viewState, and each user action becomes an
 * AsdosInventoryRegisterViewEvent passed to onTriggerEvent, with no state changed here. The radio
 * pair picks product-code or barcode search, and that choice sets the placeholder and the trailing
 * icon. Typing, toggling and clearing only show up once the caller feeds the updated state back
 * in.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTextField
import com.a101.sys.features.screen.inventory.makeinventory.register.AsdosInventoryRegisterViewEvent
import com.a101.sys.features.screen.inventory.makeinventory.register.AsdosInventoryRegisterViewState
import com.a101.sys.features.screen.storetransfer.interstoretransfer.widgets.StoreTransferItemRadioButton
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography

@Composable
fun AsdosInventorySearchBar(
    viewState: AsdosInventoryRegisterViewState,
    onTriggerEvent: (AsdosInventoryRegisterViewEvent) -> Unit
) {
    // The Row, the Spacer and the text field are emitted straight into the caller's layout with no
    // enclosing Column, so how they stack vertically depends on where this composable is called.
    Row(
        modifier = Modifier.height(25.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SosText(text = "Ürün Ara", style = SosTypography.medium14.copy(color = SosColors.BLACK))

        // The weighted Spacer takes all free width in the Row, which pushes both radio buttons to
        // the right end.
        Spacer(modifier = Modifier.weight(1f))

        // The two checked values are isBarcode and its negation, so exactly one button shows as
        // checked. Each click sends a fixed value, so tapping the already-checked button sends the
        // same value again.
        StoreTransferItemRadioButton(
            title = "Ürün Kodu",
            checked = viewState.isBarcode.not(),
            onCheckedChange = { onTriggerEvent(AsdosInventoryRegisterViewEvent.OnSearchRadioChange(false)) }
        )

        StoreTransferItemRadioButton(
            title = "Barkod",
            checked = viewState.isBarcode,
            onCheckedChange = { onTriggerEvent(AsdosInventoryRegisterViewEvent.OnSearchRadioChange(true)) }
        )
    }

    Spacer(modifier = Modifier.height(4.dp))

    // The field shows viewState.searchText, not its own copy. If the event handler does not update
    // searchText, typed characters do not appear. The numeric keyboard is used in both search
    // modes.
    SosTextField(
        value = viewState.searchText,
        onValueChange = { onTriggerEvent(AsdosInventoryRegisterViewEvent.OnSearchTextChanged(it)) },
        placeholder = {
            SosText(
                text = if (viewState.isBarcode) "Barkod ile ara" else "Ürün kodu ile ara",
                color = SosColors.darkGray,
                style = SosTypography.normal14
            )
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        ),
        trailingIcon = {
            if (viewState.searchText.isBlank()) {

                // With blank text, barcode mode shows an icon that requests camera navigation, and
                // product-code mode shows no trailing icon. Whitespace-only text such as "  "
                // counts as blank, so it gets this branch rather than the clear icon.
                if (viewState.isBarcode) {
                    Icon(
                        painter = painterResource(
                            id = R.drawable.ic_wastage_barcode
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .clickable {
                                onTriggerEvent(AsdosInventoryRegisterViewEvent.OnNavigateBarcodeCamera(true))
                            }
                    )
                }
            } else {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_black),
                    contentDescription = "",
                    modifier = Modifier
                        .clickable {
                            // Clearing reuses the ordinary text-change event with an empty string,
                            // so it takes the same handler path as typing.
                            onTriggerEvent(
                                AsdosInventoryRegisterViewEvent.OnSearchTextChanged(
                                    ""
                                )
                            )
                        }
                )
            }
        },
        leadingIcon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_search_black),
                contentDescription = ""
            )
        }
    )

}
