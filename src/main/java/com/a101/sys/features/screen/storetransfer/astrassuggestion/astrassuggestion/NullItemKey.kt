package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

// Default per-item lookup that yields null for every item.
object NullItemKey : (Any?) -> Any? {
    /**
     * Ignores its argument, so ItemKeyAt built with this returns null for every index.
     */
    override fun invoke(item: Any?): Any? = null
}
