/*
 * Gates integer text with a per-character check picked by makeNegative and forwards it unchanged.
 * Failing input never reaches onValueChange.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions.components.textType

import com.a101.sys.utils.CheckCharIsNumericKt

fun intTextBox(
    id: String,
    text: String,
    makeNegative: Boolean,
    onValueChange: (String, String) -> Unit,
) {
    if (makeNegative) {
        if (!text.trim().all(CheckCharIsNumericKt::checkCharIsNumericWithDash)) {
            return
        }
    } else {
        if (!text.trim().all(CheckCharIsNumericKt::checkCharIsNumeric)) {
            return
        }
    }
    // Only the check trims, and the original untrimmed text is what gets forwarded.
    onValueChange(id, text)
}
