package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

// Default content type for the question list: no type for any item.
class AuditQuestionItemType(
    private val items: List<AuditQuestion>
) : (Int) -> Any? {
    /**
     * Reading items[index] makes an index outside the list throw before null is returned.
     */
    override operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
