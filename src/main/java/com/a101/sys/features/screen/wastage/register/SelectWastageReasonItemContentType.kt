/*
 * Maps a list index to a content type by applying contentType to items[index].
 */
package com.a101.sys.features.screen.wastage.register

internal class SelectWastageReasonItemContentType(
    private val contentType: (WastageReasonsState) -> Any?,
    private val items: List<WastageReasonsState>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
