/*
 * Looks up the question at an index and returns key(index, question), turning a two-argument key
 * into the index-only form a lazy list expects.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

class AuditQuestionItemKey(
    private val key: (Int, AuditQuestion) -> Any,
    private val items: List<AuditQuestion>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = key(index, items[index])
}
