/*
 * Loads the local audit when the existence check emits true, and the questions otherwise;
 * flatMapLatest cancels the older branch on each new emission.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.flow.flatMapLatest

internal suspend fun AuditViewModel.checkLocalAudit(response: Int?) =
    checkLocalAuditExistsUse(response.orZero()).flatMapLatest { exists ->
        if (exists) getLocalAuditUseCase(response.orZero())
        else getAuditQuestionsUseCase(response.orZero())
    }
