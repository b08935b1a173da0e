/*
 * Maps a list index to contentType(items[index]). An index outside items throws
 * IndexOutOfBoundsException.
 */
package com.a101.sys.features.screen.workorders.detail

private class ItemsContentTypeAtIndex(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
