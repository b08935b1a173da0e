package com.a101.sys.features.navigation.nested.workorder

/**
 * Computes the key of a question item from its index and the item at that index.
 */
internal class QuestionItemKeyLambda(
    val key: (index: Int, item: Any?) -> Any?,
    val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        // The key depends on both the position and the item there. p1 must be a valid index into
        // items.
        return key(p1, items[p1])
    }
}
