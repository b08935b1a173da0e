/*
 * Holds ready-made composable lambdas as mutable properties of two singleton objects. Two lambdas
 * show a small loading animation centered in a Box. The rest render HeaderDetailRowItem,
 * ReportRowTurnoverRowItem and TurnoverContent with fixed sample arguments and no-op callbacks.
 */
package com.a101.sys.features.screen.storedetail.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.a101.sys.R
import com.a101.sys.features.component.SosLoadingAnimationSmall
import com.a101.sys.features.screen.storedetail.StoreHeaderRowItem

internal object `ComposableSingletons$HeaderDetailRowItemKt` {
    /**
     * lambda-2 has the same body; the AnimatedVisibilityScope receiver means both can only be
     * invoked within that scope, though neither uses it.
     */
    internal var `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(contentAlignment = Alignment.Center) {
            SosLoadingAnimationSmall()
        }
    }

    internal var `lambda-2`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(contentAlignment = Alignment.Center) {
            SosLoadingAnimationSmall()
        }
    }

    internal var `lambda-3`: @Composable () -> Unit = {
        HeaderDetailRowItem(
            StoreHeaderRowItem(0, R.string.store_turnover, "77", "%10", "", "1", true),
            {},
        )
    }
}

internal object ComposableSingletonsReportRowTurnoverRowItemKt {
    /**
     * Uses the same fixed values as lambda-2 below, plus a no-op callback between the 0.3f and the
     * two colors.
     */
    internal var `lambda-1`: @Composable () -> Unit = {
        ReportRowTurnoverRowItem(
            Modifier,
            0.3f,
            {},
            Color.Green,
            Color.LightGray,
            30f,
        )
    }

    internal var `lambda-2`: @Composable () -> Unit = {
        TurnoverContent(
            Modifier,
            0.3f,
            Color.Green,
            Color.LightGray,
            30f,
        )
    }
}
