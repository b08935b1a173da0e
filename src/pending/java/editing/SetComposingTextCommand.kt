package editing

import text.AnnotatedString

/**
 * Replaces the current composition, or the selection when there is no composition,
 * with [text] and marks the inserted text as the new composition when it is not empty.
 *
 * @param text The composing text.
 * @param newCursorPosition Cursor offset applied after the replacement. Positive values
 * count from the current cursor (1 keeps it in place); other values count from the cursor
 * moved back by the length of [text]. The result is clamped to the buffer.
 */
internal class SetComposingTextCommand(
    text: String,
    private val newCursorPosition: Int,
) : ComposeNodeFactory {
    private val text: AnnotatedString

    init {
        this.text = AnnotatedString(text)
    }

    override fun applyTo(buffer: EditingBuffer) {
        val compositionStart = buffer.compositionStart
        if (compositionStart != -1) {
            buffer.replace(compositionStart, buffer.compositionEnd, text.text)
            if (text.text.isNotEmpty()) {
                buffer.setCompositionAndCursorPosition(
                    compositionStart,
                    compositionStart + text.text.length
                )
            }
        } else {
            val selectionStart: Int = buffer.selectionStart
            val selectionEnd: Int = buffer.selectionEnd
            buffer.replace(selectionStart, selectionEnd, text.text)
            if (text.text.isNotEmpty()) {
                buffer.setCompositionAndCursorPosition(
                    selectionStart,
                    selectionStart + text.text.length
                )
            }
        }
        // there is a cursor only while the selection is collapsed; -1 otherwise
        val cursorPos = if (buffer.selectionStart == buffer.selectionEnd) buffer.selectionEnd else -1
        // Positive values count from the cursor, so with the cursor at 5, 1 gives 5 and 3 gives 7.
        // Other values count back from the cursor by the text length, so with "ab" at cursor 5, 0
        // gives 3 and -1 gives 2. A non-collapsed selection starts from -1.
        val newCursorPosInBuffer =
            if (newCursorPosition > 0) cursorPos + newCursorPosition - 1 else cursorPos +
                newCursorPosition - text.text.length
        // Clamping keeps results from a -1 cursor, or offsets past either end, inside 0..length.
        var coercedNewCursorPosInBuffer = newCursorPosInBuffer.coerceIn(0, buffer.length)
        buffer.setSelection(coercedNewCursorPosInBuffer, coercedNewCursorPosInBuffer)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingTextCommand) return false

        // Only the plain text is compared, matching hashCode, so annotations never affect
        // equality.
        if (text.text != other.text.text) return false
        if (newCursorPosition != other.newCursorPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String {
        return "SetComposingTextCommand(text='${text.text}', newCursorPosition=$newCursorPosition)"
    }
}
