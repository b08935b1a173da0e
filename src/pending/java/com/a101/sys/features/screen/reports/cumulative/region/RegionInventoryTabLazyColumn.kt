/*
 * Lays out the region inventory tab as one scrolling column of cards, each fed from fields of a
 * RegionInventoryCumulativeDTO, in the order the items are declared. Product and container
 * inventories share ProductInventoryCard and differ only in their detail list, store type and
 * flag. The loss, other-details and total cards show amounts that are also passed together to
 * InventoryTotalOpenAmountCard.
 */
package com.a101.sys.features.screen.reports.cumulative.region

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.RegionInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard

@Composable
fun RegionInventoryTabLazyColumn(data: RegionInventoryCumulativeDTO) {
    // Each item block becomes one row, composed lazily as it scrolls into view.
    return LazyColumn {
        item {
            CountingTypeInventoryCard(
                data.productInventory.countingType
            )
        }
        item {
            RegionStoreListInventoryCard(
                data.productInventory
            )
        }
        item {
            // The flag is false for the product inventory and true for the container inventory
            // below, and each passes its own store type.
            ProductInventoryCard(
                data.productInventory.productInventory2Details, data.productInventory.store.type, false
            )
        }
        item {
            ProductInventoryCard(
                data.containerInventory.productInventory3Details, data.containerInventory.store.type,  true
            )
        }
        item {
            // These amounts are passed by position, so reordering them changes which value each
            // parameter receives.
            InventoryTotalOpenAmountCard(
                data.totalOpenAmount,
                data.errorAmount,
                data.damagedAmount,
                data.partialAmount,
                data.containerToProductTransferAmount,
                data.productToContainerTransferAmount,
                data.accreditationMoneyAmount,
                data.remainingMoneyAmount,
            )
        }
        item {
            // The one row lists "Tutar" and then damagedAmount, errorAmount and partialAmount, in
            // the same order as col1, col2 and col3.
            InventoryCard(
                title = "Zayiat Bilgisi",
                col1 = "Fire",
                col2 = "Fark",
                col3 = "Ayrılmış",
                infoData = listOf(listOf("Tutar", "${data.damagedAmount}", "${data.errorAmount}", "${data.partialAmount}")),
                iconId = R.drawable.ic_total_loss_amount
            )
        }
        item {
            // The third value is accreditationMoneyAmount. remainingMoneyAmount appears only in
            // the totals card above.
            InventoryCard(
                title = "Diğer Detaylar",
                col1 = "Ürün Host Devir",
                col2 = "Ürtün Cont Devir",
                col3 = "Parpiye",
                infoData = listOf(
                    listOf(
                        "Tutar",
                        data.containerToProductTransferAmount.toString(),
                        data.productToContainerTransferAmount.toString(),
                        data.accreditationMoneyAmount.toString(),
                    )
                ),
                iconId = R.drawable.ic_other_details
            )
        }
        item {
            // The title names a sum, but the value shown is data.totalOpenAmount as received, with
            // nothing added up here.
            SimpleInventoryCard(
                title = "Toplam Açık Tutarı (Fark + Fire + Kısmi)",
                iconId = R.drawable.ic_total_open_amount,
                content = {
                    SummaryColumn(text = data.totalOpenAmount.toString())
                }
            )
        }
    }
}
