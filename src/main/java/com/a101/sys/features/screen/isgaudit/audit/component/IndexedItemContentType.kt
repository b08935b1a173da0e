package com.a101.sys.features.screen.isgaudit.audit.component

import com.a101.sys.domain.datastate.audit.AuditQuestion
import kotlin.jvm.functions.Function1

public class IndexedItemContentType(
    private val items: List<AuditQuestion>,
) : Function1<Int, Any?> {
    // Items have no content type; the lookup only checks the index
    public override fun invoke(index: Int): Any? {
        items[index]
        // Returning null gives every row the same untyped content type.
        return null
    }
}
