package com.a101.sys.features.screen.workorders.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import w0.j0_2
import w0.r4_2

/**
 * Takes no parameters, so it can be passed straight into a slot; the hint text is read from string
 * resources.
 */
internal val workOrderRefusedDialogLambda1: @Composable () -> Unit = {
    SosText(
        stringResource(R.string.work_orders_dialog_comment_hint),
        color = j0_2.a.current.h(),
        style = r4_2.b.current.j
    )
}
