/*
 * Builds a list key from the index and its item; out-of-range indexes throw.
 */
package com.a101.sys.features.screen.bstracking.questions

class ContentItemKey(private val key: (Int, Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }

}
