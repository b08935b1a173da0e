/*
 * Holds three composable lambdas, each wrapped in ComposableLambdaInstance with a fixed integer
 * key. The first draws the ic_qr_code drawable. The second takes a RowScope and places the first
 * inside ContentHost. The third renders Content with a default LoomisReportViewState rather than
 * one produced by InventorySalesViewModel.
 */
package com.a101.sys.features.screen.reports.inventory

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.a101.sys.R
import com.a101.sys.domain.datastate.reports.loomis.LoomisReportViewState
import controls.ContentHost
import runtimeinternal.ComposableLambdaInstance
import androidx.compose.foundation.layout.RowScope
import uikit.IconImage
import uikit.ResourcePainter

// Shared composable lambdas of the inventory sales screen; each one skips when its inputs are unchanged.
internal object ComposableSingletonsInventorySalesScreen {
    /**
     * The icon painter is loaded from R.drawable.ic_qr_code, and the modifier is built by c_2.n
     * from Modifier and 22. The remaining arguments are passed as literals.
     */
    internal val `lambda-1`: (Composer, Int) -> Unit = ComposableLambdaInstance(
        -84265009,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return@ComposableLambdaInstance
            }

            IconImage.draw(
                ResourcePainter.load(R.drawable.ic_qr_code, composer, 8),
                null,
                c_2.n(Modifier, 22),
                null,
                null,
                composer,
                432,
                120
            )
        },
        false,
    )

    /**
     * The RowScope parameter is received but not used in the body. ContentHost gets an empty
     * lambda as its first argument and `lambda-1` as its content.
     */
    internal val `lambda-2`: (RowScope, Composer, Int) -> Unit = ComposableLambdaInstance(
        1979454003,
        { scope: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return@ComposableLambdaInstance
            }

            ContentHost(
                {},
                null,
                false,
                null,
                `lambda-1`,
                composer,
                24582,
                14,
            )
        },
        false,
    )

    /**
     * Because a freshly constructed LoomisReportViewState is passed, Content shows whatever that
     * state's defaults hold, not loaded report data.
     */
    internal val `lambda-3`: (Composer, Int) -> Unit = ComposableLambdaInstance(
        -432808722,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return@ComposableLambdaInstance
            }

            Content(
                LoomisReportViewState(),
                composer,
                8
            )
        },
        false,
    )
}
