/*
 * Renders the body of a transfer confirmation sheet as one list item view inside a padded column,
 * followed by fixed space at the bottom. The transfer and its confirm callback are passed straight
 * through, so any confirming happens inside the item view.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.a101.sys.domain.usecase.waybills.storetransfer.uimodel.ProductTransferItemModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.widgets.StoreTransferListItemView

import androidx.compose.ui.graphics.Color

@Composable
fun StoreTransferConfirmationBottomSheet(
    transfer: ProductTransferItemModel?,
    confirmTransfer: (String, String, Boolean, (String) -> Unit) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null transfer is forwarded unchanged, and the transparent color lets the sheet's own
        // background show through the item.
        StoreTransferListItemView(
            transfer = transfer,
            confirmTransfer = confirmTransfer,
            color = Color.Transparent
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
}
