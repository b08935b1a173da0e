package com.a101.sys.features.screen.reports.cumulative.continuous

import androidx.compose.foundation.lazy.LazyListScope
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.ContinuousInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard
import com.a101.sys.features.screen.reports.cumulative.partial.PartialInventoryContentRow

// Content of the continuous inventory cumulative report list: one card per item.
class ContinuousInventoryLazyColumnContent(private val data: ContinuousInventoryCumulativeDTO) :
    (LazyListScope) -> Unit {

    /**
     * Cards appear in the order the items are added here. None has a key, so each is identified by
     * its position, and inserting or reordering items shifts that identity for the cards after it.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item { ContinuousInventoryItem1(data = data) }
        scope.item { ContinuousInventoryItem2(data = data) }
        scope.item { ContinuousInventoryItem3(data = data)  }
        scope.item { ContinuousInventoryItem4(data = data)  }
        scope.item { ContinuousInventoryItem5(data = data) }
        scope.item { ContinuousInventoryItem6(data = data) }
        // orEmpty() passes each missing amount as empty text instead of null, so a response
        // lacking some amounts still builds this card.
        scope.item {
            SimpleInventoryCard(
                title = "Kısmi Tutarı",
                drawableResId = R.drawable.ic_partial_inventory_new,
                content = {
                    PartialInventoryContentRow(
                        data.totalPartialAmount.orEmpty(),
                        data.meatChickenPartialAmount.orEmpty(),
                        data.breadPartialAmount.orEmpty(),
                        data.fruitAndVegetablesPartialAmount.orEmpty(),
                        suffix1 = "T",
                        suffix2 = "E/T",
                        suffix3 = "E",
                        suffix4 = "M/S",
                    )
                }
            )
        }
        // Same row layout and suffixes as the partial card, with deficit fields in the same total,
        // meat/chicken, bread, fruit-and-vegetables order.
        scope.item {
            SimpleInventoryCard(
                title = "Toplam Açık Tutarı (Fark + Fire + Kısmi)",
                drawableResId = R.drawable.ic_total_open_amount,
                content = {
                    PartialInventoryContentRow(
                        data.totalDeficitAmount.orEmpty(),
                        data.meatChickenDeficitAmount.orEmpty(),
                        data.breadDeficitAmount.orEmpty(),
                        data.fruitAndVegetablesDeficitAmount.orEmpty(),
                        suffix1 = "T",
                        suffix2 = "E/T",
                        suffix3 = "E",
                        suffix4 = "M/S",
                    )
                }
            )
        }
    }
}
