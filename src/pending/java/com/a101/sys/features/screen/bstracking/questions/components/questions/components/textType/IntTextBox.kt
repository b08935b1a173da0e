package com.a101.sys.features.screen.bstracking.questions.components.questions.components.textType

import com.a101.sys.utils.checkCharIsNumeric
import com.a101.sys.utils.checkCharIsNumericWithDash

fun intTextBox(
    id: String,
    text: String,
    makeNegative: Boolean,
    onValueChange: (String, String) -> Unit,
) {
    if (makeNegative) {
        if (!checkCharIsNumericWithDash(text.trim())) {
            return
        }
    } else {
        if (!checkCharIsNumeric(text.trim())) {
            return
        }
    }
    // Only the trimmed text is validated, but the raw text is sent. Rejected input triggers no
    // callback.
    onValueChange(id, text)
}
