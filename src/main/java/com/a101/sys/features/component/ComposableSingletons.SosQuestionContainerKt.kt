/*
 * Keeps three shared composable lambdas of SosText: two identical ones showing the write-answer
 * hint in the theme's secondaryVariant colour, and one showing a percent sign.
 */
package com.a101.sys.features.component

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.features.ui.theme.SosColors

internal object ComposableSingletonsSosQuestionContainerKt {
    /**
     * The hint is looked up from resources on each composition, so it follows the current locale.
     */
    internal var lambda_1: @Composable () -> Unit = {
                val hint = stringResource(R.string.hint_write_answer)
                // Hint colour and body typography are read from composition locals.
                SosText(
                    hint,
                    color = MaterialTheme.colors.secondaryVariant,
                    style = MaterialTheme.typography.body1,
                )
    }

    internal var lambda_2: @Composable () -> Unit = {
                val hint = stringResource(R.string.hint_write_answer)
                SosText(
                    hint,
                    color = MaterialTheme.colors.secondaryVariant,
                    style = MaterialTheme.typography.body1,
                )
    }

    /**
     * Unlike the hints, the colour comes from SosColors rather than MaterialTheme.colors, while
     * the typography still comes from the theme.
     */
    internal var lambda_3: @Composable () -> Unit = {
                SosText(
                    "%",
                    color = SosColors.mainlyBlue,
                    style = MaterialTheme.typography.body1,
                )
    }
}
