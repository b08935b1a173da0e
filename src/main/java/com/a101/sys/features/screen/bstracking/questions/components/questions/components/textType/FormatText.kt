/*
 * Replaces every dot with a comma, so "3.5" becomes "3,5".
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions.components.textType

fun formatText(text: String): String {
    if (text.contains(".")) {
        return text.replace(".", ",")
    }
    return text
}
