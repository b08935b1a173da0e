package com.a101.sys.features.screen.catomaudit.audit

/**
 * Hands both the index and the item to the key lambda. An index outside the list throws instead of
 * producing a key.
 */
internal class CatomAuditItemsKey(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
): (Int) -> Any {
    // Resolves the lazy list key for the item at the given index.
    override fun invoke(index: Int): Any = key(index, items[index])
}
