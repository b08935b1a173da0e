/*
 * Turns a key lookup by index into a call of the given key function with that index and its
 * question.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import com.a101.sys.domain.datastate.audit.AuditQuestion

class AuditItemsKeyLambda(
    private val key: (Int, AuditQuestion) -> Any,
    private val items: List<AuditQuestion>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(
        index,
        items[index])
}
