/*
 * Holds two prebuilt composable lambdas: one draws a 22 dp QR code image, the other wraps that
 * image in an IconButton for a Row-scoped slot.
 */
package com.a101.sys.features.screen.reports.cashdifference

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

object CashDifferenceReportScreenSingletons {
    /**
     * The null content description gives accessibility services no label for this image.
     */
    internal val lambda1: @Composable () -> Unit = {
        Image(
                painterResource(R.drawable.ic_qr_code),
                null,
                Modifier.size(22.dp),
        )
    }

    /**
     * Passes lambda1 as the button content, so both lambdas draw the same image.
     */
    internal val lambda2: @Composable RowScope.() -> Unit = {
            IconButton(
                {
                },
                content = lambda1,
            )
    }
}
