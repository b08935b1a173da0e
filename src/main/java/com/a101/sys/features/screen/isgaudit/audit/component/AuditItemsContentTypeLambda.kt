/*
 * Maps a list index to a content type and returns null for each one. An index outside the list
 * throws first.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import com.a101.sys.domain.datastate.audit.AuditQuestion

class AuditItemsContentTypeLambda(
    private val items: List<AuditQuestion>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }
}
