/*
 * Draws the search-mode toggle and the code entry field used to look up a product for an
 * inter-store transfer. The single flag isProductCode picks product-code or barcode mode: it
 * decides which radio button is checked, whether the scanner shortcut appears and which
 * placeholder is shown. Each edit is sent out through onSearchWithCode, and the search state
 * supplies both the shown text and the loading flag, so the caller owns all state.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.a101.sys.R
import com.a101.sys.features.component.SosInputWithTitleField
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.SearchCodeViewState
import com.a101.sys.features.screen.storetransfer.interstoretransfer.widgets.StoreTransferItemRadioButton
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography

/**
 * Radio taps call selectSearchType with true for product code and false for barcode whatever the
 * current mode, so tapping the already checked option sends the same value again.
 */
@Composable
fun SearchCodeView(
    isProductCode: Boolean,
    selectSearchType: (Boolean) -> Unit,
    search: SearchCodeViewState,
    onSearchWithCode: (String) -> Unit,
    navigateBarcodeScreen: () -> Unit,

    ) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 17.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight(1f) the spacer takes all leftover width in the row, which pushes both radio
        // buttons to the end edge.
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
        // Both buttons follow one boolean, so exactly one of them is checked at any time.
        StoreTransferItemRadioButton(
            title = "Ürün Kodu",
            checked = isProductCode,
            onCheckedChange = { selectSearchType(true) }
        )
        StoreTransferItemRadioButton(
            title = "Barkod",
            checked = !isProductCode,
            onCheckedChange = { selectSearchType(false) }
        )
    }
    // The field has a fixed height of 80dp and asks for a number keyboard in both modes. Its text
    // is whatever the caller stores in search.searchCode after onSearchWithCode.
    SosInputWithTitleField(
        modifier = Modifier.fillMaxWidth().height(80.dp),
        title = stringResource(R.string.create_store_transfer_2),
        titleColor = SosColors.BLACK,
        value = search.searchCode,
        onValueChange = { onSearchWithCode(it) },
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
        leadingIcon = {
            // Barcode scanner shortcut, only offered in barcode search mode
            if (isProductCode.not()) {
                Row {
                    // A tap only calls navigateBarcodeScreen and does not change the field text
                    // itself.
                    IconButton(
                        modifier = Modifier.size(24.dp),
                        onClick = { navigateBarcodeScreen() },
                        content = {
                            Icon(
                                painter = painterResource(R.drawable.ic_search_black),
                                contentDescription = "Search"
                            )
                        }
                    )
                }
            }
        },
        trailingIcon = {
            if (search.isLoading) {
                // While search.isLoading is true, a spinner held in a 20dp box replaces the search
                // icon. Neither trailing icon is clickable.
                Box(
                    modifier = Modifier.width(20.dp).height(20.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_search_black),
                    contentDescription = "Search"
                )
            }
        },
        placeholder = {
            if (isProductCode.not()) {
                // Barcode mode uses create_store_transfer_25 as its hint and product-code mode
                // uses create_store_transfer_3, both in the same gray 12-size style.
                SosText(
                    text = stringResource(R.string.create_store_transfer_25),
                    modifier = Modifier.padding(vertical = 2.dp),
                    color = SosColors.secondaryGray,
                    style = SosTypography.normal12,
                )
            } else {
                SosText(
                    text = stringResource(R.string.create_store_transfer_3),
                    modifier = Modifier.padding(vertical = 2.dp),
                    color = SosColors.secondaryGray,
                    style = SosTypography.normal12,
                )
            }
        }
    )
}
