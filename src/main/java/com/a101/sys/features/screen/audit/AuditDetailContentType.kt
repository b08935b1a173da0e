/*
 * Gives a lazy list an item's content type by index: the item at items[index], possibly null, is
 * passed to contentType.
 */
package com.a101.sys.features.screen.audit

class AuditDetailContentType(
    private val contentType: (AuditDetailItem?) -> Any?,
    private val items: List<AuditDetailItem?>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
