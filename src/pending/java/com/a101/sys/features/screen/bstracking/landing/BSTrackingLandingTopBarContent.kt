/*
 * Builds the landing screen's top app bar. Its title comes from the pageHeader string, its leading
 * slot is an icon button that calls navigateBack, and its trailing slot is a fixed shared lambda.
 * The leading slot is its own composable lambda with its own skip check, so it can be skipped
 * separately from the outer bar.
 */
package com.a101.sys.features.screen.bstracking.landing

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.features.component.SosTopAppBar

internal class BSTrackingLandingTopBarContent(
    private val navigateBack: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The bar is drawn unless this bit test on changed matches and the composer is skipping;
        // in that case the whole group is skipped.
        if (changed and 0xb != 2 || !composer.skipping) {
            SosTopAppBar(
                title = stringResource(id = R.string.pageHeader, composer, 0),
                titleLeft = false,
                rightTextMask = 0,
                startContent = composableLambda(
                    composer,
                    -1174112532,
                    true
                ) { innerComposer: Composer, innerChanged: Int ->
                    if (innerChanged and 0xb != 2 || !innerComposer.skipping) {
                        // navigateBack is passed straight in as onClick, so each tap calls it
                        // directly; the icon comes from a shared singleton lambda.
                        IconButton(
                            onClick = navigateBack,
                            content = `ComposableSingletons$BSTrackingLandingScreenKt`.`lambda-1`,
                            composer = innerComposer,
                            changed = 24576,
                            mask0 = 14
                        )
                    } else {
                        innerComposer.skipToGroupEnd()
                    }
                },
                endContent = `ComposableSingletons$BSTrackingLandingScreenKt`.`lambda-2`,
                composer = composer,
                changed = 1769856,
                mask0 = 921

            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
