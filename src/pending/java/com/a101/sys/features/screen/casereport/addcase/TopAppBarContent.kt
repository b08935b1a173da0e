/*
 * Composable content that draws the add-case top app bar with a localized title and an icon
 * button. Clicking the button navigates back with false only when the view model's exitButton flag
 * is true; otherwise the click does nothing. The button sits inside a nested composable lambda
 * that repeats the outer skip check, so the bar and the button content can each be skipped on
 * their own when their inputs are unchanged.
 */
package com.a101.sys.features.screen.casereport.addcase

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.a101.sys.R
import com.a101.sys.features.component.SosTopAppBar

internal class TopAppBarContent(
    private val viewModel: AddCaseReportViewModel,
    private val navigateToBack: (Boolean) -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0xB) != 0x2 || !composer.skipping) {
            // The title is resolved from the string resource through the composer on every
            // non-skipped composition, so it follows the current locale configuration.
            SosTopAppBar(
                null,
                stringResource(R.string.add_case_report_title, composer),
                false,
                0,
                null,
                composableLambda(composer, -1498221712, true) { composer: Composer, changed: Int ->
                    if ((changed and 0xB) != 0x2 || !composer.skipping) {
                        // The exitButton flag is read when the button is clicked, not when it is
                        // composed, so its latest value decides whether navigation happens.
                        IconButton(
                            { if (viewModel.exitButton) navigateToBack(false) },
                            null,
                            false,
                            null,
                            `ComposableSingletons$AddCaseReportScreenKt`.`lambda-1`,
                            composer,
                            0x6000,
                            0xE
                        )
                    } else
                        composer.skipToGroupEnd()
                },
                null,
                0L,
                0L,
                Dp(0.0f),
                composer,
                0x30180,
                0x3D9
            )
        } else
            composer.skipToGroupEnd()
    }
}
