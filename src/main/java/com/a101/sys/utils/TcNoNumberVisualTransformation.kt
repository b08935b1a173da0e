package com.a101.sys.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows a Turkish ID number (11 digits) with the digits still to type as a grey "_" mask while the
 * field has focus. The digits are not moved, so offsets map one to one.
 */
class TcNoNumberVisualTransformation(
    private val isFocus: Boolean,
    private val mask: String = "___________"
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text.take(mask.length)
        val transformed = buildAnnotatedString {
            append(digits)
            // Without focus an empty field stays empty, so its label can show.
            if (isFocus) {
                pushStyle(SpanStyle(color = Color.Gray))
                append(mask.drop(digits.length))
                pop()
            }
        }
        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = offset.coerceAtMost(digits.length)

            override fun transformedToOriginal(offset: Int): Int = offset.coerceAtMost(digits.length)
        }
        return TransformedText(transformed, offsetMapping)
    }
}
