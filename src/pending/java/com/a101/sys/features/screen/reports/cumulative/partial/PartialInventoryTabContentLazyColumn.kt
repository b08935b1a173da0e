package com.a101.sys.features.screen.reports.cumulative.partial

import androidx.compose.foundation.lazy.LazyListScope

import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.PartialInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard

/**
 * Serves as a LazyColumn content lambda. Each card is its own lazy item, so it is composed only
 * when scrolled into view, and cards always appear in the order below.
 */
private class PartialInventoryTabContentLazyColumn(
    private val dto: PartialInventoryCumulativeDTO
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            PartialInventoryItem1(dto)
        }
        lazyListScope.item {
            PartialInventoryItem2(dto)
        }
        lazyListScope.item {
            PartialInventoryItem3(dto)
        }
        lazyListScope.item {
            PartialInventoryItem4(dto)
        }
        lazyListScope.item {
            PartialInventoryItem5(dto)
        }
        lazyListScope.item {
            PartialInventoryItem6(dto)
        }
        lazyListScope.item {
            PartialInventoryItem7(dto)
        }
        // Missing amounts render as empty text instead of failing, so a partial response still
        // shows this card.
        lazyListScope.item {
            SimpleInventoryCard(
                title = "Toplam Açık Tutarı (Fark + Fire + Kısmi)",
                icon = R.drawable.ic_total_open_amount,
                content = {
                    PartialInventoryContentRow(
                        normal = dto.totalDeficitAmount ?: "",
                        sensitive = dto.foodDeficitAmount ?: "",
                        vegetables = dto.nonFoodDeficitAmount ?: "",
                        cold = dto.coldDeficitAmount ?: ""
                    )
                }
            )
        }
    }
}
