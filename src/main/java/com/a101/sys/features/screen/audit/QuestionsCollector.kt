/*
 * Reacts to each state of the audit questions request. On success it stores the detail and
 * questions in view state, then revalidates the save and send buttons. Loading sets the loading
 * flag, and error clears it. All writes go through viewModel.setState with a reducer object.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.domain.datastate.audit.AuditQuestions
import kotlinx.coroutines.flow.FlowCollector

internal class QuestionsCollector(
    private val viewModel: AuditViewModel
) : FlowCollector<DataState<AuditQuestions>> {
    override suspend fun emit(value: DataState<AuditQuestions>) {
        when (value) {
            is DataState.Success -> {
                val data = value.data
                // Each question's isAnswered is recomputed from its own answer before storing.
                // Single choice needs a non-null answer, multi choice a non-empty list, camera a
                // non-empty image path list, and text and date a non-blank string; for example, a
                // text answer of only spaces stays unanswered.
                viewModel.setState(
                    SetQuestionsState(
                        viewModel = viewModel,
                        data = data,
                        response = value,
                        unansweredQuestions = data.questions.map { question ->
                            when (question) {
                                is AuditQuestion.SingleChoiceQuestion -> question.copy(
                                    isAnswered = question.answer != null
                                )

                                is AuditQuestion.MultiChoiceQuestion -> question.copy(
                                    isAnswered = question.answer.isNotEmpty()
                                )

                                is AuditQuestion.CameraChoiceQuestion -> question.copy(
                                    isAnswered = !question.imagePathList.isNullOrEmpty()
                                )

                                is AuditQuestion.TextInputQuestion -> question.copy(
                                    isAnswered = !question.answer.isNullOrBlank()
                                )

                                is AuditQuestion.DateTimeQuestion -> question.copy(
                                    isAnswered = !question.answer.isNullOrBlank()
                                )
                            }
                        }
                    )
                )
                // Both button checks are called only on success, after the new questions have been
                // passed to setState.
                viewModel.validateSaveButton()
                viewModel.validateSendButton()
            }

            is DataState.Loading -> viewModel.setState(SetLoadingState(viewModel))

            is DataState.Error -> viewModel.setState(SetErrorState(viewModel))
        }
    }
}
