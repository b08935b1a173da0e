/*
 * A key function that ignores the list index and returns the question's id, so a key follows the
 * question, not its position.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import com.a101.sys.domain.datastate.audit.AuditQuestion
import kotlin.jvm.functions.Function2

internal class AuditQuestionIdKey : Function2<Int, AuditQuestion, Int> {
    override fun invoke(index: Int, item: AuditQuestion): Int {
        return item.id
    }
}
