/*
 * Wraps a region cumulative inventory DTO in a callable card that draws a SimpleInventoryCard
 * whose body is RegionInventoryDateColumn for that same DTO.
 */
package com.a101.sys.features.screen.reports.cumulative.region

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.RegionInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard

class DateRangeCard(val dto: RegionInventoryCumulativeDTO) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {

        // Arguments are positional: the title literal, the small date icon, then the body lambda,
        // with no fourth argument.
        SimpleInventoryCard(
            "Tarih Aralığı",
            R.drawable.ic_date_icon_small,
            { RegionInventoryDateColumn(dto) }
        )
    }
}
