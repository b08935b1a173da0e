/*
 * Applies question-loading results to the audit screen state. Success sorts the questions, marks
 * each one as answered from its stored answer, rebuilds the detail rows and tabs, clears loading,
 * and then revalidates the save and send buttons. Loading sets the flag, and Error only clears it.
 */
package com.a101.sys.features.screen.isgaudit.audit

import com.a101.sys.R
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.domain.datastate.audit.AuditQuestions
import com.a101.sys.features.screen.audit.AuditDetailItem
import kotlinx.coroutines.flow.FlowCollector

class QuestionsCollector(
    private val model: IsgAuditViewModel
): FlowCollector<DataState<AuditQuestions>> {
    override suspend fun emit(value: DataState<AuditQuestions>) {
        if (value is DataState.Success) {
            val data = value.data
            // The sort key is categoryId first and then order within a category, so (category 2,
            // order 1) comes after (category 1, order 5).
            val questions = data.questions
                .sortedWith(compareBy<AuditQuestion> { it.categoryId }.thenBy { it.order })
                .map {
                    // isAnswered is recomputed from the stored answer: single choice needs a
                    // non-null answer, multi choice a non-empty list, camera at least one image
                    // path, and text or date a non-blank string.
                    when(it) {
                        is AuditQuestion.SingleChoiceQuestion -> it.copy(isAnswered = it.answer != null)
                        is AuditQuestion.MultiChoiceQuestion -> it.copy(isAnswered = it.answer.isNotEmpty())
                        is AuditQuestion.CameraChoiceQuestion -> it.copy(isAnswered = it.imagePathList.isNullOrEmpty().not())
                        is AuditQuestion.TextInputQuestion -> it.copy(isAnswered = !it.answer.isNullOrBlank())
                        is AuditQuestion.DateTimeQuestion -> it.copy(isAnswered = !it.answer.isNullOrBlank())
                    }
                }

            // getTabs is told whether any sorted question has category id 43.
            model.setState {
                model.getCurrentState().copy(
                    detail = data.detail,
                    detailList = listOfNotNull(
                        AuditDetailItem(
                            iconRes = R.drawable.ic_connect_tree_diagram,
                            titleRes = R.string.audit_detail_type_title,
                            body = data.detail.auditType
                        ),
                        data.detail.organizationName?.let {
                            // The auditor row appears only when organizationName is non-null,
                            // because listOfNotNull drops it otherwise.
                            AuditDetailItem(
                                iconRes = R.drawable.ic_people,
                                titleRes = R.string.audit_detail_auditor,
                                body = it,
                            )
                        },
                        AuditDetailItem(
                            iconRes = R.drawable.ic_peoples_id_card,
                            titleRes = R.string.audit_detail_auditor_title,
                            body = data.detail.organizationTitle
                        ),
                        AuditDetailItem(
                            iconRes = R.drawable.ic_time_calendar,
                            titleRes = R.string.audit_type_date_title,
                            body = data.detail.date ?: ""
                        )
                    ),
                    questions = questions,
                    loading = false,
                    tabs = model.getTabs(questions.any { question -> question.categoryId == 43 })
                )
            }

            // The button checks run only on success, after the new questions have been passed to
            // setState.
            model.validateSaveButton()
            model.validateSendButton()
        } else if (value is DataState.Loading) model.setState { model.getCurrentState().copy(loading = true) }
        else if (value is DataState.Error) {
            // The error itself is not stored; only the loading flag is cleared, so the existing
            // questions stay in the state.
            model.setState { model.getCurrentState().copy(loading = false) }
        }
    }
}
