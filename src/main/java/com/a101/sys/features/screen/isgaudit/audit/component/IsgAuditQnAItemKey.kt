/*
 * Returns the question id as the item key and ignores the index position.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import com.a101.sys.domain.datastate.audit.AuditQuestion

internal object IsgAuditQnAItemKey : (Int, AuditQuestion) -> Any{
    override fun invoke(index: Int, item: AuditQuestion): Any = item.id
}
