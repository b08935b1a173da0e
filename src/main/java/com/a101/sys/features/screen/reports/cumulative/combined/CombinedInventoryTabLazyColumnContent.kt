/*
 * Builds the contents of a lazy column from one combined inventory DTO. Because an instance is
 * itself a function over LazyListScope, it can be passed wherever such a block is expected, and
 * each call adds eight items in a fixed order.
 */
package com.a101.sys.features.screen.reports.cumulative.combined

import androidx.compose.foundation.lazy.LazyListScope
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.CombinedInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard

internal class CombinedInventoryTabLazyColumnContent(
    private val data: CombinedInventoryCumulativeDTO,
) : (LazyListScope) -> Unit {
    /**
     * Every item reads the same data object, and screen order follows the order of these item
     * calls.
     */
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            item { DateRangeCardItem(data) }
            item { SortCardItem(data) }
            item { InventoryRateItem(data) }
            item { SalesRevenueCardItem(data) }
            item { DifferenceCardItem(data) }
            item { WasteCardItem(data) }
            item { PartialCardItem(data) }
            item {
                // The last card wraps DeficitContent in a SimpleInventoryCard with a fixed title
                // and icon instead of using its own item composable.
                SimpleInventoryCard(
                    title = "Toplam Açık Tutarı (Fark + Fire + Kısmi)",
                    icon = R.drawable.ic_total_open_amount,
                    content = {
                        DeficitContent(data)
                    }
                )
            }
        }
    }
}
