/*
 * Maps an index to key(items[index]), which must return a non-null key.
 */
package com.a101.sys.features.screen.workorders.detail

private class ItemsKeyAtIndex(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
