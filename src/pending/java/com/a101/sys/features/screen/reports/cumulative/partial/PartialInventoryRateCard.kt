package com.a101.sys.features.screen.reports.cumulative.partial

import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.data.model.storereports.cumulative.PartialInventoryCumulativeDTO
import com.a101.sys.features.screen.reports.cumulative.components.SimpleInventoryCard

@Composable
private fun PartialInventoryRateCard(data: PartialInventoryCumulativeDTO) {
    // A null rate shows as empty text rather than a placeholder, unlike the date range's "-".
    SimpleInventoryCard(
        title = "Envanter Oranı",
        icon = R.drawable.ic_pie_chart,
        contentSlot = {
            PartialInventoryContentRow(
                leftContentTitle = data.totalInventoryRate ?: "",
                leftContentValue = data.foodInventoryRate ?: "",
                middleContentTitle = data.nonFoodInventoryRate ?: "",
                middleContentValue = data.coldInventoryRate ?: ""
            )
        }
    )
}
