/*
 * Renders one row of the audit question list: the question at the given index is drawn with the
 * multi-choice or yes/no component, followed by a divider unless it is the last question. The
 * class holds the question list, the screen's view state and the answer, photo and description
 * callbacks. Each component callback is wrapped so the question item is bound in. The wrappers are
 * remembered per callback and item, so they are rebuilt only when either changes.
 */
package com.a101.sys.features.screen.audit

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.domain.datastate.audit.AuditViewState
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosQuestionMultiChoice
import com.a101.sys.features.component.SosQuestionYesNo

/**
 * Every callback takes the question first, so one handler can serve all rows. onAnswer takes Any?
 * because multi-choice answers arrive as Set<Int> and yes/no answers as Int.
 */
class AuditQnAItem(
    private val items: List<AuditQuestion>,
    private val viewState: AuditViewState,
    private val onAnswer: (AuditQuestion, Any?) -> Unit,
    private val onAddPhotoClicked: (AuditQuestion) -> Unit,
    private val onAddDescriptionClicked: (AuditQuestion) -> Unit,
    private val onDescriptionTextChange: (AuditQuestion, String) -> Unit,
    private val onDeleteQuestionPhoto: (AuditQuestion, String) -> Unit,
) {
    /**
     * index must be a valid position in items, otherwise items[index] throws. It is shown
     * one-based, so index 0 displays as question 1.
     */
    @Composable
    operator fun invoke(lazyItem: LazyItemScope, index: Int) {
            val item = items[index]
            // Only the two question types get a component; any other AuditQuestion subtype draws
            // nothing here but still gets the divider below.
            when (item) {
                is AuditQuestion.MultiChoiceQuestion -> {
                    // The component reports the whole selection as a Set<Int>, which is forwarded
                    // together with the item; a null description is shown as empty text.
                    SosQuestionMultiChoice(
                        modifier = Modifier.padding(
                            top = 20.dp,
                            end = 16.dp,
                            bottom = 20.dp
                        ),
                        number = index + 1,
                        code = item.code,
                        question = item.questionText,
                        selectedList = item.answer,
                        choices = item.choices,
                        onAnswerChange = remember(onAnswer, item) {
                            { answer: Set<Int> -> onAnswer(item, answer) }
                        },
                        onAddPhotoClicked = remember(onAddPhotoClicked, item) {
                            { onAddPhotoClicked(item) }
                        },
                        onAddDescriptionClicked = remember(onAddDescriptionClicked, item) {
                            { onAddDescriptionClicked(item) }
                        },
                        expandDescription = item.expandDescription,
                        descriptionText = item.description.orEmpty(),
                        onDescriptionTextChange = remember(onDescriptionTextChange, item) {
                            { text: String -> onDescriptionTextChange(item, text) }
                        },
                        imagePathList = item.imagePathList,
                    )
                }

                is AuditQuestion.SingleChoiceQuestion -> {
                    // The error state appears only after send was clicked and the question is not
                    // known to be answered, since isAnswered false and null both count:
                    // isSendClicked true with isAnswered null shows the error.
                    SosQuestionYesNo(
                        modifier = Modifier.padding(
                            top = 20.dp,
                            end = 16.dp,
                            bottom = 20.dp
                        ),
                        index = index + 1,
                        id = item.id,
                        questionCode = item.code,
                        question = item.questionText,
                        answer = item.answer,
                        onAnswer = remember(onAnswer, item) {
                            { answer: Int ->
                                onAnswer(
                                    item,
                                    answer
                                )
                            }
                        },
                        onAddPhotoClicked = remember(onAddPhotoClicked, item) {
                            { onAddPhotoClicked(item) }
                        },
                        // The component reports the question id; the item is bound here instead.
                        onDeleteQuestionPhoto = remember(onDeleteQuestionPhoto, item) {
                            { _: Int, path: String -> onDeleteQuestionPhoto(item, path) }
                        },
                        onAddDescriptionClicked = remember(onAddDescriptionClicked, item) {
                            { onAddDescriptionClicked(item) }
                        },
                        expandDescription = item.expandDescription,
                        description = item.description.orEmpty(),
                        onDescriptionTextChange = remember(onDescriptionTextChange, item) {
                            { text: String ->
                                onDescriptionTextChange(
                                    item,
                                    text
                                )
                            }
                        },
                        imagePathList = item.imagePathList,
                        isQuestionError = viewState.isSendClicked && item.isAnswered != true,
                    )
                }

                else -> {
                }
            }
            // With 5 questions, rows at index 0 to 3 get a divider and index 4 does not. The count
            // comes from viewState.questions, not from items.
            if (index + 1 < viewState.questions.size) {
                SosDivider(
                    modifier = Modifier.padding(start = 60.dp, end = 16.dp),
                )
            }
    }
}
