/*
 * Gives app text one shared font by wrapping Material3 Text in two overloads, one taking an
 * AnnotatedString and one taking a String. Both pass forsFontFamily explicitly, and their default
 * color and style come from the Material (v1) theme's onBackground color and body1 typography. The
 * String overload can also cut long text to a set character count before it reaches Text.
 */
package com.a101.sys.features.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.forsFontFamily
import androidx.compose.material.MaterialTheme

/**
 * Preview of the String overload with default style and no maxLength.
 */
@Preview
@Composable
private fun BodyPreview() {
    SosText("Sos Text", modifier = Modifier, color = SosColors.pureBlue)
}

/**
 * Passes the AnnotatedString through unchanged, so its spans are kept. This overload has no
 * maxLength.
 */
@Composable
fun SosText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onBackground,
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    style: TextStyle = MaterialTheme.typography.body1,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // Because fontFamily is passed explicitly, it takes precedence over any font family set in
    // style.
    Text(
        text = text,
        modifier = modifier,
        overflow = overflow,
        fontFamily = forsFontFamily,
        maxLines = maxLines,
        color = color,
        lineHeight = lineHeight,
        style = style,
        textAlign = textAlign,
        fontSize = fontSize,
        letterSpacing = letterSpacing,
    )
}

/**
 * The string is always wrapped in an AnnotatedString, so both overloads end in the same Text call.
 */
@Composable
fun SosText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onBackground,
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    style: TextStyle = MaterialTheme.typography.body1,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLength: Int? = null,
) {

    // Texts longer than maxLength are cut and end with an ellipsis
    val spannedText =
        if (maxLength != null && text.length > maxLength) {
            // maxLength must not be negative, since take rejects negative counts. For example,
            // with maxLength 5, "Sos Text" (8 chars) becomes "Sos T..." (8 chars), so the result
            // is maxLength + 3 characters long. A text of exactly maxLength characters is left as
            // it is.
            val truncatedText = text.take(maxLength)
            AnnotatedString("$truncatedText...")
        } else {
            AnnotatedString(text)
        }
    // maxLines and overflow still apply after the cut, so truncated text can be clipped further
    // across lines.
    Text(
        text = spannedText,
        modifier = modifier,
        overflow = overflow,
        fontFamily = forsFontFamily,
        maxLines = maxLines,
        color = color,
        lineHeight = lineHeight,
        style = style,
        textAlign = textAlign,
        fontSize = fontSize,
        letterSpacing = letterSpacing,
    )

}
