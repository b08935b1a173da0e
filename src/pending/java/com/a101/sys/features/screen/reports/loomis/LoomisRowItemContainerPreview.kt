/*
 * Renders one LoomisRowItemContainer from a fixed StoreLoomisReportDTO. Deposit is an integer,
 * while every other amount is passed as a string. Some of those strings have a decimal part and
 * some do not, so the sample mixes both number forms.
 */
package com.a101.sys.features.screen.reports.loomis

import androidx.compose.runtime.Composable
import com.a101.sys.data.model.storereports.StoreLoomisReportDTO

@Composable
fun LoomisRowItemContainerPreview(
) {
    LoomisRowItemContainer(
        StoreLoomisReportDTO(
            date = "12.12.2021",
            deposit = 4000,
            leftMoneyAmount = "5000.0",
            leftMoneyAmountYesterday = "3000",
            regionCode = "regionCode",
            regionName = "regionName",
            safeAmount = "2000",
            storeCode = "storeCode",
            storeName = "storeName",
            totalAmount = "1000.0"
        )
    )
}
