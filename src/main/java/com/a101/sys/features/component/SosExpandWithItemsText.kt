/*
 * Shows a list of strings as one comma-joined text that collapses to collapsedMaxLine lines with a
 * "+N" count suffix and expands on tap with a show-less suffix. The Text's layout callback detects
 * overflow, stores where the last collapsed line ends and enables clicking. The next composition
 * uses that offset to trim the text and build the suffix. Each tap flips isExpanded, which
 * switches maxLines between collapsedMaxLine and unlimited.
 */
package com.a101.sys.features.component

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

@Composable
fun SosExpandWithItemsText(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    fontStyle: FontStyle? = null,
    contentList: List<String> = emptyList(),
    collapsedMaxLine: Int = 3,
    showMoreStyle: SpanStyle = SpanStyle(color = MaterialTheme.colorScheme.onSurface),
    showLessText: String = " Daha Az Göster",
    showMoreText: String? = null,
    defaultShowMoreTextPrefix: String = "Kişi",
    showLessStyle: SpanStyle = showMoreStyle,
    textAlign: TextAlign? = null,
) {
    // joinToString uses its default ", " separator, and the split on "," further down relies on
    // it; the join is redone only when contentList changes.
    val text by remember(contentList) {
        derivedStateOf { contentList.joinToString() }
    }
    var isExpanded by remember { mutableStateOf(false) }
    // Stays false until a layout reports overflow; it gates both the tap handler and the suffix
    // branch.
    var clickable by remember { mutableStateOf(false) }
    var lastCharIndex by remember { mutableStateOf(0) }
    // Written during composition, so its length reflects the suffix of the previous pass; on the
    // first trimmed pass it is empty and no room is cut for it.
    var moreText by remember { mutableStateOf("") }
    Box(
        modifier = Modifier
            .clickable(enabled = clickable) {
                isExpanded = !isExpanded
            }
            .then(modifier)
    ) {
        val annotatedString = buildAnnotatedString {
            if (clickable) {
                if (!isExpanded) {
                    // Cut the visible text so that the "+N" suffix fits into the collapsed lines.
                    val annotatedStringLessText = text.substring(0, lastCharIndex)
                    // With moreText " +2 Kişi" (8 characters), eight characters are dropped before
                    // trailing spaces and dots are stripped.
                    val moreTextWidth = showMoreText?.length ?: moreText.length
                    val newText = annotatedStringLessText
                        .dropLast(moreTextWidth)
                        .dropLastWhile { it.isWhitespace() || it == '.' }
                    append(newText)
                    append("...")
                    // Counts the commas left after trimming, so a partly cut name still counts as
                    // shown: five items trimmed to "Ali, Ayşe, Me" give 3 shown and " +2 Kişi".
                    val shownCount = newText.split(",").size
                    moreText = " +${contentList.size - shownCount} $defaultShowMoreTextPrefix"
                    withStyle(style = showMoreStyle) {
                        append(showMoreText ?: moreText)
                    }
                } else {
                    append(text)
                    withStyle(style = showLessStyle) {
                        append(showLessText)
                    }
                }
            } else {
                append(text)
            }
        }
        val maxLines = if (isExpanded) Int.MAX_VALUE else collapsedMaxLine
        Text(
            text = annotatedString,
            modifier = textModifier
                .fillMaxWidth()
                .animateContentSize(),
            fontStyle = fontStyle,
            textAlign = textAlign,
            maxLines = maxLines,
            onTextLayout = { textLayoutResult ->
                if (!isExpanded) {
                    // Overflow is checked only while collapsed, and nothing sets clickable back to
                    // false, so once the text has overflowed it stays expandable.
                    // Text cut by the height it is given (fewer lines than collapsedMaxLine) does
                    // not count: only text with more lines than the collapsed ones.
                    if (textLayoutResult.multiParagraph.didExceedMaxLines) {
                        clickable = true
                        // Line indexes start at zero, so with collapsedMaxLine 3 this is the end
                        // offset of the third line of the full text.
                        lastCharIndex = textLayoutResult.getLineEnd(collapsedMaxLine - 1)
                    }
                }
            },
            style = style,
        )
    }
}
