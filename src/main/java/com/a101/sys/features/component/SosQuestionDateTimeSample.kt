package com.a101.sys.features.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Renders SosQuestionDateTime with fixed sample values and a no-op callback.
 */
@Suppress("FunctionName")
private val `sosQuestionDateTimeSample`: @Composable () -> Unit = {
    SosQuestionDateTime(
        0,
        Modifier,
        number = 1,
        question = "1",
        // this SosQuestionDateTime has no hint: "İşlem bitiş zamanı belirtiniz."
        onAnswerChange = {},
        answer = null,
        isFocused = false
    )
}
