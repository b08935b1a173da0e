/*
 * Index-based key lookup for a lazy list: it fetches items[index], which may be null, and returns
 * what key gives for it.
 */
package com.a101.sys.features.screen.audit

class AuditDetailItemKey(
    private val key: (AuditDetailItem?) -> Any,
    private val items: List<AuditDetailItem?>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = key(items[index])
}
