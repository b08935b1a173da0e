/*
 * Renders the work-order question hint string resource as a Text wrapped to its content size in
 * the Material body2 style; being private, it is reachable only within this file.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.a101.sys.R

@Suppress("FunctionName")
private val `sosQuestionDetailsHint`: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.work_order_question_hint),
        modifier = Modifier.wrapContentSize(),
        style = MaterialTheme.typography.body2
    )
}
