package com.a101.sys.features.screen.audit

// Default content type for the detail list: no type for any item.
object AuditDetailNullKey : (Any?) -> Any? {
    /**
     * Returns null for every item, so all detail rows share one content type.
     */
    override operator fun invoke(item: Any?): Nothing? = null
}
