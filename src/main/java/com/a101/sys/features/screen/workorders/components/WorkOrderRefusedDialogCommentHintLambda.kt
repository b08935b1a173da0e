/*
 * Holds a composable lambda that renders the work-order dialog comment hint from string resources.
 */
package com.a101.sys.features.screen.workorders.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import androidx.compose.material.MaterialTheme

/**
 * The string is resolved during composition, so it follows the current locale.
 */
internal val workOrderRefusedDialogCommentHintLambda: @Composable () -> Unit = {
    SosText(
        stringResource(R.string.work_orders_dialog_comment_hint),
        color = MaterialTheme.colors.secondaryVariant,

        style = MaterialTheme.typography.body2
    )
}
