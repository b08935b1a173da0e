package com.a101.sys.features.screen.visitation.create

/** Returns null for any item. */
internal object StoreItemsNoKeyLambda : (Any?) -> Any? {
    /**
     * Ignores its argument and yields null for every input.
     */
    override fun invoke(index: Any?) = null
}
