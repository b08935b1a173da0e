/*
 * Holds composable lambdas for the stock-day report screen. They are a 22 dp QR code icon, an icon
 * button that wraps that icon, and a block that draws two fixed product rows from hard-coded
 * report entries.
 */
package com.a101.sys.features.screen.reports.stockday

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.storereports.StoreStockDayReportDTO

internal object ComposableSingletonsStockDayReportScreen {
    /**
     * The icon is decorative: contentDescription is null, so accessibility services skip it, and
     * its size is fixed at 22 dp.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_qr_code),
            contentDescription = null,
            modifier = Modifier.size(22.dp),
        )
    }

    // Action slot of SosTopAppBar: a QR code button without a click action
    val `lambda-2`: @Composable RowScope.() -> Unit = {
        IconButton(
            onClick = {},
            content = `lambda-1`,
        )
    }

    /**
     * Calls MaterialsNotForSaleItemRow twice, with first arguments 0 and 1. Each call gets a
     * StoreStockDayReportDTO built from three literal strings and the same false flag.
     */
    val `lambda-3`: @Composable () -> Unit = {
        MaterialsNotForSaleItemRow(
            0,
            StoreStockDayReportDTO(
                "HİJ. PED ULTRA GECE 7’Lİ MOLPED",
                "99",
                "32",
            ),
            false,
        )

        MaterialsNotForSaleItemRow(
            1,
            StoreStockDayReportDTO(
                "TUVALET KAĞIDI 3 KATLI 12’Lİ FAMİLİA PLUS",
                "100",
                "10",
            ),
            false,
        )
    }
}
