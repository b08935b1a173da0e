/*
 * Turns a list index into a lazy list key by applying key to items[index].
 */
package com.a101.sys.features.screen.wastage.register

internal class SelectWastageReasonItemKey(
    private val key: (WastageReasonsState) -> Any,
    private val items: List<WastageReasonsState>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
