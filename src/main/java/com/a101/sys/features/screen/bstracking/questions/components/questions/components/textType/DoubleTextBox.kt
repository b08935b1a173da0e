/*
 * Filters typed decimal text and forwards it only if it passes, with dots turned into commas.
 * Rejected input returns without calling onValueChange.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions.components.textType

import com.a101.sys.utils.CheckCharIsNumericKt

fun doubleTextBox(
    id: String,
    text: String,
    makeNegative: Boolean,
    onValueChange: (String, String) -> Unit,
) {
    // With makeNegative the separator count is skipped and only the dash-variant character check
    // applies.
    if (makeNegative) {
        if (!text.trim().all(CheckCharIsNumericKt::checkCharIsNumericWithDash)) {
            return
        }
    } else {
        var commaCount = 0
        val charArray = text.toCharArray()
        charArray.forEach {
            if (it == ',' || it == '.') commaCount +=1
        }
        // More than one comma or dot rejects the input, e.g. "1,2,3".
        if (commaCount > 1) return


        if (!text.trim().all(CheckCharIsNumericKt::checkCharIsNumericWithDoth)) {
            return
        }
    }
    onValueChange(id, formatText(text))
}
