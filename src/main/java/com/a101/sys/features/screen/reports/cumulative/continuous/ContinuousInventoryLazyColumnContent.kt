/*
 * Builds the list of the continuous inventory cumulative report from one
 * ContinuousInventoryCumulativeDTO. The class is itself a function of LazyListScope, so an
 * instance can be passed directly as lazy list content. Each call adds eight items in a fixed
 * order, and every card reads from the same data object.
 */
package com.a101.sys.features.screen.reports.cumulative.continuous

import androidx.compose.foundation.lazy.LazyListScope
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.ContinuousInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard
import com.a101.sys.features.screen.reports.cumulative.partial.PartialInventoryContentRow

// Content of the continuous inventory cumulative report list: one card per item.
class ContinuousInventoryLazyColumnContent(private val data: ContinuousInventoryCumulativeDTO) :
    (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Item order sets the on-screen order. Most cards are created with the data and then drawn
        // through their Content member in that card's scope.
        scope.item { with(ContinuousInventoryDateRangeCard(data)) { Content() } }
        scope.item { with(ContinuousInventorySortCard(data)) { Content() } }
        // This card is called directly as a composable, with no Content call on a card instance.
        scope.item { ContinuousInventoryRateCard(data) }
        scope.item { with(ContinuousInventorySalesCard(data)) { Content() } }
        scope.item { with(ContinuousInventoryDifferenceCard(data)) { Content() } }
        scope.item { with(ContinuousInventoryWasteCard(data)) { Content() } }
        scope.item {
            // The four amounts are positional, so they must stay paired with the first to fourth
            // letter labels. orEmpty stops a null amount from reaching the row.
            SimpleInventoryCard(
                title = "Kısmi Tutarı",
                icon = R.drawable.ic_partial_inventory_new,
                content = {
                    PartialInventoryContentRow(
                        data.totalPartialAmount.orEmpty(),
                        data.meatChickenPartialAmount.orEmpty(),
                        data.breadPartialAmount.orEmpty(),
                        data.fruitAndVegetablesPartialAmount.orEmpty(),
                        firstLetter = "T",
                        secondLetter = "E/T",
                        thirdLetter = "E",
                        fourthLetter = "M/S",
                    )
                }
            )
        }
        scope.item {
            // The total is read as given from data.totalDeficitAmount; the sum named in the title
            // is not computed here.
            SimpleInventoryCard(
                title = "Toplam Açık Tutarı (Fark + Fire + Kısmi)",
                icon = R.drawable.ic_total_open_amount,
                content = {
                    PartialInventoryContentRow(
                        data.totalDeficitAmount.orEmpty(),
                        data.meatChickenDeficitAmount.orEmpty(),
                        data.breadDeficitAmount.orEmpty(),
                        data.fruitAndVegetablesDeficitAmount.orEmpty(),
                        firstLetter = "T",
                        secondLetter = "E/T",
                        thirdLetter = "E",
                        fourthLetter = "M/S",
                    )
                }
            )
        }
    }
}
