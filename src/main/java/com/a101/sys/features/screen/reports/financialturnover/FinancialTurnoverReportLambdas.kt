/*
 * Top-level vals hold composable lambdas that build parts of the financial turnover report screen:
 * a bottom sheet title and body, summary rows and a QR icon for the top bar. Each lambda's
 * receiver type limits where it can be called: LazyItemScope for the title, RowScope for the top
 * bar action, and no receiver for the rest. The QR image lambda is reused as the IconButton
 * content. The row lambdas delegate to FinancialReportStoreRowItem and RegionRowItem.
 */
package com.a101.sys.features.screen.reports.financialturnover

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosText
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.overlineRegular

/**
 * Because of the LazyItemScope receiver, this can only run inside a lazy list item. The 32dp
 * spacer leaves room above the title.
 */
internal val BottomSheetTitleLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(32.dp))
    SosText(
        text = stringResource(R.string.financial_turnover_safes_title),
        modifier = Modifier,
        color = MaterialTheme.colors.onSurface,
        style = MaterialTheme.typography.captionMedium()
    )
}

/**
 * With a null contentDescription, screen readers announce nothing for the image. Clicks are
 * handled by the enclosing IconButton, not by the image.
 */
internal val BottomSheetQrCodeLambda: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_qr_code),
        contentDescription = null,
        modifier = Modifier.size(22.dp)
    )
}

/**
 * The outer column adds 16dp side padding around the header, divider and detail row.
 */
internal val BottomSheetLambda: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        // This inner column centers the name and amount texts horizontally.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 30.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SosText(text = "Kasa-1", style = MaterialTheme.typography.body1)
            // The amount is a literal that already has its currency sign and dot grouping, so no
            // number formatting happens here.
            SosText(text = "₺1.000.000", modifier = Modifier.padding(top = 4.dp), style = MaterialTheme.typography.h6)
        }
        // The spacers of 30dp and 16dp around the thin divider separate the header from the detail
        // row.
        Spacer(Modifier.height(30.dp))
        SosDivider(modifier = Modifier.fillMaxWidth(), thickness = 0.5.dp)
        Spacer(Modifier.height(16.dp))
        // SpaceBetween pushes the label to the left edge and the count to the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SosText(text = stringResource(R.string.financial_turnover_total_ticket_count_title), style = MaterialTheme.typography.overlineRegular())
            // This uses the plain overline style, not the label's overlineRegular extension.
            SosText(text = "1.000", style = MaterialTheme.typography.overline)
        }
    }
}

/**
 * All three values are literals, so this row shows the same figures whatever report data is
 * loaded.
 */
internal val TotalRowItemLambda: @Composable () -> Unit = {
    FinancialReportStoreRowItem("Toplam", "8.178,81", "145")
}

/**
 * This wraps RegionRowItem with no arguments so it matches the no-receiver composable lambda type.
 */
internal val RegionRowItemLambda: @Composable () -> Unit = {
    RegionRowItem()
}

// Top bar action: QR code icon button without a click action
internal val QrCodeScanIconLambda: @Composable RowScope.() -> Unit = {
    IconButton(onClick = {}, content = BottomSheetQrCodeLambda)
}
