/*
 * A function object over LazyListScope that, from one report DTO, adds eight list items in a fixed
 * order: date range, sort, rate, sales revenue, difference, waste, partial and a total open amount
 * card. Because it is a (LazyListScope) -> Unit, it can be handed to a lazy list wherever such a
 * content block is expected.
 */
package com.a101.sys.features.screen.reports.cumulative.partial

import androidx.compose.foundation.lazy.LazyListScope

import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.PartialInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard

internal class PartialInventoryTabContentLazyColumn(
    private val dto: PartialInventoryCumulativeDTO
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            // Wrapping the card in with makes its Content composable callable in this item.
            with(DateRangeCard(dto)) { Content() }
        }
        lazyListScope.item {
            with(SortCard(dto)) { Content() }
        }
        lazyListScope.item {
            // This card is a composable function called directly, not a class with Content.
            PartialInventoryRateCard(dto)
        }
        lazyListScope.item {
            with(SalesRevenueCard(dto)) { Content() }
        }
        lazyListScope.item {
            with(DifferenceCard(dto)) { Content() }
        }
        lazyListScope.item {
            with(WasteCard(dto)) { Content() }
        }
        lazyListScope.item {
            with(PartialCard(dto)) { Content() }
        }
        lazyListScope.item {
            // Missing deficit amounts are shown as empty strings, so the card and its row still
            // appear when the DTO has no values.
            SimpleInventoryCard(
                title = "Toplam Açık Tutarı (Fark + Fire + Kısmi)",
                icon = R.drawable.ic_total_open_amount,
                content = {
                    PartialInventoryContentRow(
                        totalValue = dto.totalDeficitAmount ?: "",
                        foodValue = dto.foodDeficitAmount ?: "",
                        nonFoodValue = dto.nonFoodDeficitAmount ?: "",
                        coldValue = dto.coldDeficitAmount ?: ""
                    )
                }
            )
        }
    }
}
