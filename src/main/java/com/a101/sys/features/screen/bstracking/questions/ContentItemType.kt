/*
 * Reports null as the content type for every index; out-of-range indexes throw.
 */
package com.a101.sys.features.screen.bstracking.questions

class ContentItemType(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val itemAtPosition = items[index]
        return null
    }

}
