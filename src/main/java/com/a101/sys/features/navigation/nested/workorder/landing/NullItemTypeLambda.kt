package com.a101.sys.features.navigation.nested.workorder.landing

/**
 * Content type function that gives every row the same null type.
 */
internal class NullItemTypeLambda(private val items: List<Any?>) : Function1<Int,Any?> {
    override fun invoke(index: Int): Any? {
        // The item is only looked up; no content type is given.
        items.get(index)
        // A null type lets any row reuse any other row's composition.
        return null
    }
}
