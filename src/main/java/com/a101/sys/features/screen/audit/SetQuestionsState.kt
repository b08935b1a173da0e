/*
 * Reducer applied when questions load successfully: it clears loading, stores the audit detail and
 * the prepared question list, and builds the detail rows shown for the audit. It starts from
 * viewModel.currentState, not from its state argument.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.R
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.domain.datastate.audit.AuditQuestions
import com.a101.sys.domain.datastate.audit.AuditViewState

/**
 * The rows read response.data, which QuestionsCollector passes as the same value as data.
 */
internal class SetQuestionsState(
    private val viewModel: AuditViewModel,
    private val data: AuditQuestions,
    private val response: DataState.Success<AuditQuestions>,
    private val unansweredQuestions: List<AuditQuestion>
) : (AuditViewState) -> AuditViewState {
    override fun invoke(state: AuditViewState): AuditViewState {
        // detailList holds three or four rows: type, optional auditor name, auditor title and
        // date. listOfNotNull drops the auditor row when organizationName is null, and a null date
        // is replaced through orEmpty.
        return viewModel.currentState.copy(
            loading = false,
            detail = data.detail,
            detailList = listOfNotNull(
                AuditDetailItem(
                    iconRes = R.drawable.ic_connect_tree_diagram,
                    titleRes = R.string.audit_detail_type_title,
                    body = response.data.detail.auditType
                ),
                response.data.detail.organizationName?.let { organizationName ->
                    AuditDetailItem(
                        iconRes = R.drawable.ic_people,
                        titleRes = R.string.audit_detail_auditor,
                        body = organizationName
                    )
                },
                AuditDetailItem(
                    iconRes = R.drawable.ic_peoples_id_card,
                    titleRes = R.string.audit_detail_auditor_title,
                    body = response.data.detail.organizationTitle
                ),
                AuditDetailItem(
                    iconRes = R.drawable.ic_time_calendar,
                    titleRes = R.string.audit_type_date_title,
                    body = response.data.detail.date.orEmpty()
                )
            ),
            questions = unansweredQuestions
        )
    }
}
