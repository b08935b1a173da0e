package com.a101.sys.features.screen.catomaudit.audit

/**
 * Every index gets the same null content type. An index outside the list still throws.
 */
internal class CatomAuditItemsType(
    private val items: List<Any>
) : (Int) -> Any? {
    // The content type is always null; the lookup only checks the index.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
