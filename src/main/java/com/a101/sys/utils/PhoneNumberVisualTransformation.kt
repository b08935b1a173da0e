/*
 * Shows typed digits as a phone number after a fixed "0 5" prefix, with the untyped rest of the
 * mask in light gray, while the underlying text stays unchanged. filter builds the display string,
 * then an offset mapping that moves the cursor between raw digits and display positions.
 */
package com.a101.sys.utils

import timber.log.Timber
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Transformation from phone number to visual presentation
 * Shows the entered digits after the fixed "0 5" prefix in the 0 5__ ___ __ __ format
 * Help us to see the number better
 */
class PhoneNumberVisualTransformation(private val mask: String = "0 5__ ___ __ __") : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Spaces are inserted before the characters at indexes 2, 5 and 7
        val trimmedText = if (text.length >= 13) text.text.substring(0..12) else text.text
        var out = "" // Formatted digits
        val lastIndex = trimmedText.length
        for (index in 0 until lastIndex) {
            val char = trimmedText[index]
            when (index) {
                2 -> out += " " + char
                5 -> out += " " + char
                7 -> out += " " + char
                else -> out += char
            }
        }

        // For "53123", out is "53 123", so the display starts "0 553 123".
        val numberText = buildAnnotatedString {
            append("0")
            append(" 5")
            append(out)

            pushStyle(SpanStyle(color = Color.LightGray))

            // The placeholder length is 15 minus the text so far: with nothing typed, 12
            // characters remain ("__ ___ __ __"); at 9 digits none remain; from 10 digits the
            // count is negative, takeLast throws and no placeholder is shown.
            try {
                // The not yet typed part of the mask is shown as placeholder
                append(mask.takeLast(mask.length - length))
            } catch (exception: IllegalArgumentException) {
                // Timber's tag applies only to the next log call, so it is set right before d.
                Timber.apply {
                    tag("SOS Phone Input")
                    d("Error: $exception")
                }
            }
        }

        val phoneNumberOffSetTranslator = object : OffsetMapping {
            // Adds the prefix and the spaces before the offset: 0 maps to 3, just after the
            // prefix, and 3 maps to 7, the end of "0 553 1"; offsets above 12 map to 14.
            override fun originalToTransformed(offset: Int): Int {
                when {
                    offset <= 1 -> return offset + 3
                    offset <= 2 -> return offset + 3
                    offset <= 4 -> return offset + 4
                    offset == 5 -> return offset + 5
                    offset == 6 -> return offset + 5
                    offset == 7 -> return offset + 6
                    offset <= 9 -> return offset + 6
                    offset == 10 -> return offset + 5
                    offset == 11 -> return offset + 5
                    offset <= 12 -> return offset + 4
                }
                return 14
            }

            // Undoes the shift by ranges, then clamps to the typed length, so a tap on the gray
            // placeholder lands after the last digit: with 2 digits typed, offset 14 gives 8 and
            // is clamped to 2.
            override fun transformedToOriginal(offset: Int): Int {
                var newOffset = offset

                when {
                    offset <= 3 -> newOffset = 0
                    offset <= 5 -> newOffset -= 3
                    offset <= 9 -> newOffset -= 4
                    offset <= 12 -> newOffset -= 5
                    else -> newOffset -= 6
                }
                newOffset = if (newOffset > text.text.length) text.text.length else newOffset
                return newOffset
            }
        }
        return TransformedText(numberText, phoneNumberOffSetTranslator)
    }
}
