/*
 * Holds one composable lambda that draws the answer-input hint from the hint_write_answer string,
 * styled with the theme's secondaryVariant color and body2 typography. Because it is a val in an
 * object, the same lambda instance is reused across compositions.
 */
package com.a101.sys.features.navigation.nested.workorder.answers.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import androidx.compose.material.MaterialTheme

object ComposableSingletonsTextItem {

    // Placeholder text shown in the answer input
    internal val lambda1: @Composable () -> Unit = {
        SosText(
            text = stringResource(R.string.hint_write_answer),
            color = MaterialTheme.colors.secondaryVariant,
            style = MaterialTheme.typography.body2,
        )
    }
}
