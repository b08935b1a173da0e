/*
 * Maps each DataState of audit questions onto the view model state. Loading raises the loading
 * flag and Error clears it. Success clears the flag and builds the sorted question list, the
 * header detail rows and the tabs, then revalidates the save and send buttons. The collector keeps
 * no state of its own: it reads viewModel.currentState and writes back through viewModel.setState.
 */
package com.a101.sys.features.screen.catomaudit.audit

import com.a101.sys.R
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.domain.datastate.audit.AuditQuestions
import com.a101.sys.features.screen.audit.AuditDetailItem
import kotlinx.coroutines.flow.FlowCollector

internal class AuditStateCollector(
    private val viewModel: CatomAuditViewModel
) : FlowCollector<DataState<AuditQuestions>> {
    override suspend fun emit(value: DataState<AuditQuestions>) {
        when (value) {
            is DataState.Success<AuditQuestions> -> {
                viewModel.setState {
                    // Questions are sorted ascending by order, and sortedBy is stable, so
                    // questions with equal order keep their incoming order. Each copy gets
                    // isAnswered recomputed from its own answer field, replacing any value the
                    // data carried.
                    viewModel.currentState.copy(
                        loading = false,
                        questions = value.data.questions.sortedBy { question ->
                            question.order
                        }.map { updatedQuestion ->
                            when (updatedQuestion) {
                                is AuditQuestion.SingleChoiceQuestion -> {
                                    updatedQuestion.copy(isAnswered = updatedQuestion.answer != null)
                                }

                                is AuditQuestion.MultiChoiceQuestion -> {
                                    updatedQuestion.copy(
                                        isAnswered = updatedQuestion.answer.isNotEmpty()
                                    )
                                }

                                is AuditQuestion.CameraChoiceQuestion -> {
                                    // A null or empty image list counts as unanswered.
                                    updatedQuestion.copy(
                                        isAnswered = !updatedQuestion.imagePathList.isNullOrEmpty()
                                    )
                                }

                                is AuditQuestion.TextInputQuestion -> {
                                    // Null, empty or whitespace-only text counts as unanswered,
                                    // and the date-time branch below applies the same rule.
                                    updatedQuestion.copy(isAnswered = !updatedQuestion.answer.isNullOrBlank())
                                }

                                is AuditQuestion.DateTimeQuestion -> {
                                    updatedQuestion.copy(isAnswered = !updatedQuestion.answer.isNullOrBlank())
                                }
                            }
                        },
                        detail = value.data.detail,
                        detailList = listOfNotNull(
                            AuditDetailItem(
                                iconRes = R.drawable.ic_connect_tree_diagram,
                                titleRes = R.string.audit_detail_type_title,
                                body = value.data.detail.auditType
                            ),
                            value.data.detail.organizationName?.let {
                                // listOfNotNull drops this row when organizationName is null, so
                                // detailList holds three or four rows. A null date instead becomes
                                // an empty body and keeps its row.
                                AuditDetailItem(
                                    iconRes = R.drawable.ic_people,
                                    titleRes = R.string.audit_detail_auditor,
                                    body = it
                                )
                            },
                            AuditDetailItem(
                                iconRes = R.drawable.ic_peoples_id_card,
                                titleRes = R.string.audit_detail_auditor_title,
                                body = value.data.detail.organizationTitle
                            ),
                            AuditDetailItem(
                                iconRes = R.drawable.ic_time_calendar,
                                titleRes = R.string.audit_type_date_title,
                                body = value.data.detail.date.orEmpty()
                            )
                        ),
                        tabs = viewModel.getTabs(value.data.questions.any {
                            // getTabs receives true when at least one question has this category
                            // id, and an empty question list gives false.
                            it.categoryId == 43
                        })
                    )
                }.also {
                    // Runs once per Success, after setState has been called. Loading and Error do
                    // not revalidate the buttons.
                    viewModel.validateSaveButton()
                    viewModel.validateSendButton()
                }
            }

            is DataState.Loading -> {
                viewModel.setState { viewModel.currentState.copy(loading = true) }
            }

            is DataState.Error -> {
                // Only the flag is cleared on failure, so questions, details and tabs from an
                // earlier Success stay in the state.
                viewModel.setState { viewModel.currentState.copy(loading = false) }
            }
        }
    }
}
