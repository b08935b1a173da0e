/*
 * Holds one shared composable lambda that renders the add-option label through SosText.
 */
package com.a101.sys.features.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.a101.sys.R

object ComposableSingletonsSosQuestionMultipleKt {
    /**
     * Color and style come from MaterialTheme, so the label follows the current theme.
     */
    @JvmField
    var lambda_1: @Composable () -> Unit = {
        SosText(
            text = stringResource(R.string.add_option),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
