/*
 * Builds a key from an index by calling key with the index and items[index].
 */
package com.a101.sys.features.navigation.nested.workorder.landing

internal class IndexedItemKeyLambda(
    private val key: Function2<Int, Any?, Any>,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items.get(index))
    }
}
