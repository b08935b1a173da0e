/*
 * Chooses where an audit's questions come from, treating a null audit id as zero.
 */
package com.a101.sys.features.screen.isgaudit.audit

import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest

class AuditIdCollector(
    private val model: IsgAuditViewModel,
){
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke(auditId: Int?) =
        model.checkLocalAuditExistsUse(auditId.orZero()).flatMapLatest { hasLocalAuditExist ->
            return@flatMapLatest if (hasLocalAuditExist) model.getLocalAuditUseCase(auditId.orZero()) else model.getAuditQuestionsUseCase(auditId.orZero())
        }
}
