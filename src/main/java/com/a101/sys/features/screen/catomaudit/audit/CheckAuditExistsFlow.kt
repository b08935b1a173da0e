/*
 * Turns an audit id into one stream of question data. The local existence check decides which use
 * case supplies the data, and only that source's flow is forwarded.
 */
package com.a101.sys.features.screen.catomaudit.audit

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.audit.AuditQuestions
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Loads the audit from local storage when it exists there, otherwise from the remote questions.
 */
internal class CheckAuditExistsFlow(
    private val viewModel: CatomAuditViewModel
) : suspend (Int?) -> Flow<DataState<AuditQuestions>> {
    override suspend fun invoke(value: Int?): Flow<DataState<AuditQuestions>> {
        // flatMapLatest cancels a running load and switches source whenever the existence check
        // emits a new result.
        return viewModel.checkLocalAuditExistsUse(auditId = value.orZero())
            .flatMapLatest { isExists ->
                if (isExists) {
                    viewModel.getLocalAuditUseCase(auditId = value.orZero())
                } else {
                    viewModel.getAuditQuestionsUseCase(auditId = value.orZero())
                }
            }
    }
}
