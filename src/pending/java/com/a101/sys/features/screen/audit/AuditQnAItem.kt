package com.a101.sys.features.screen.audit

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.domain.datastate.audit.AuditViewState
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosQuestionMultiChoice
import com.a101.sys.features.component.SosQuestionYesNo

/**
 * Lazy-list item content for one audit question. Each question type gets a question row, and each
 * row except the last also gets a divider.
 */
class AuditQnAItem(
    private val items: List<AuditQuestion>,
    private val viewState: AuditViewState,
    private val onAnswer: (AuditQuestion, Any?) -> Unit,
    private val onAddPhotoClicked: (AuditQuestion) -> Unit,
    private val onAddDescriptionClicked: (AuditQuestion) -> Unit,
    private val onDescriptionTextChange: (AuditQuestion, String) -> Unit,
    private val onDeleteQuestionPhoto: (AuditQuestion, String) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(lazyItem: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The lazyItem bits are 1-2. When the caller left them unset, ask the composer: 0b0100
        // means changed, 0b0010 means unchanged.
        val dirtyItem =
            if ((changed and 0b0110) == 0) changed or if (composer.changed(lazyItem)) 0b0100 else 0b0010
            else changed
        // The same check for index, which uses bits 4-5: 0b00100000 means changed, 0b00010000
        // means unchanged.
        val dirty =
            if ((changed and 0b00110000) == 0) dirtyItem or if (composer.changed(index)) 0b00100000 else 0b00010000
            else dirtyItem
        // Skip only when neither the item scope nor the index changed and the composer allows skipping
        if ((dirty and 0b10010011) != 0b10010010 || !composer.skipping) {
            // Index comes from the lazy list and must be below items.size, or this throws.
            val item = items[index]
            // This outer group is closed at the end of the branch, after the divider group.
            composer.startReplaceGroup(-1407016095)
            when (item) {
                is AuditQuestion.MultiChoiceQuestion -> {
                    // Each question type has its own group key, so an index whose item changes
                    // type replaces its slots instead of reusing them.
                    composer.startReplaceGroup(-1406998178)
                    // Callbacks are remembered with the callback and the item as keys. The lambda
                    // identity then stays the same across recompositions unless one of those
                    // changes.
                    SosQuestionMultiChoice(
                        modifier = Modifier.padding(
                            top = 20.dp,
                            end = 16.dp,
                            bottom = 20.dp
                        ),
                        index = index + 1,
                        question = item.questionText,
                        answer = item.answer,
                        answers = item.choices,
                        onAnswer = composer.rememberInGroup(-2123587476, onAnswer, item) {
                            { answer: Any? -> onAnswer(item, answer) }
                        },
                        onAddPhotoClicked = composer.rememberInGroup(-2123562947, onAddPhotoClicked, item) {
                            { onAddPhotoClicked(item) }
                        },
                        onAddDescriptionClicked = composer.rememberInGroup(-2123578369, onAddDescriptionClicked, item) {
                            { onAddDescriptionClicked(item) }
                        },
                        expandDescription = item.expandDescription,
                        description = item.description.orEmpty(),
                        onDescriptionTextChange = composer.rememberInGroup(-2123573349, onDescriptionTextChange, item) {
                            { text: String -> onDescriptionTextChange(item, text) }
                        },
                        imageUrls = item.imagePathList,
                        isQuestionError = viewState.isSendClicked && item.isAnswered() != true,
                        composer = composer,
                        changed = 2359296,
                        changed1 = 512,
                        default = 4
                    )
                    composer.endReplaceGroup()
                }

                is AuditQuestion.SingleChoiceQuestion -> {
                    // onDeleteQuestionPhoto already takes the question, so it is passed through
                    // without being bound to the item.
                    composer.startReplaceGroup(-1405587709)
                    SosQuestionYesNo(
                        modifier = Modifier.padding(
                            top = 20.dp,
                            end = 16.dp,
                            bottom = 20.dp
                        ),
                        index = index + 1,
                        questionId = item.id,
                        question = item.questionText,
                        answer = item.answer,
                        onAnswer = composer.rememberInGroup(-2123540830, onAnswer, item) {
                            { answer: Any? ->
                                onAnswer(
                                    item,
                                    answer
                                )
                            }
                        },
                        onMultiChoiceAnswer = {},
                        onAddPhotoClicked = composer.rememberInGroup(-2123531591, onAddPhotoClicked, item) {
                            { onAddPhotoClicked(item) }
                        },
                        onDeleteQuestionPhoto = onDeleteQuestionPhoto,
                        onAddDescriptionClicked = composer.rememberInGroup(-2123526785, onAddDescriptionClicked, item) {
                            { onAddDescriptionClicked(item) }
                        },
                        expandDescription = item.expandDescription,
                        description = item.description.orEmpty(),
                        onDescriptionTextChange = composer.rememberInGroup(-2123521765, onDescriptionTextChange, item) {
                            { text: String ->
                                onDescriptionTextChange(
                                    item,
                                    text
                                )
                            }
                        },
                        imageUrls = item.imagePathList,
                        isQuestionError = viewState.isSendClicked && item.isAnswered() != true,
                        composer = composer,
                        changed = 1572864,
                        changed1 = 32768,
                        default = 65544
                    )
                    composer.endReplaceGroup()
                }

                else -> {
                    // Unknown types still open and close a group, so the group structure stays
                    // balanced.
                    composer.startReplaceGroup(-1404078257)
                    composer.endReplaceGroup()
                }
            }
            composer.startReplaceGroup(-2123500816)
            // Draws dividers between questions only. With 5 questions, indices 0-3 get one and
            // index 4 does not.
            if (index + 1 < viewState.questions.size) {
                SosDivider(
                    modifier = Modifier.padding(start = 60.dp, end = 16.dp),
                    composer = composer,
                    changed = 6,
                    default = 6
                )
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        } else composer.skipToGroupEnd()
    }

    // Works like remember(key1, key2) { ... } wrapped in its own replace group
    private inline fun <T> Composer.rememberInGroup(
        groupKey: Int,
        key1: Any?,
        key2: Any?,
        calculation: () -> T,
    ): T {
        startReplaceGroup(groupKey)
        // Uses `or`, not `||`, so both changed() calls always run. Each call takes a slot, and
        // short-circuiting would shift later slots.
        val invalid = changed(key1) or changed(key2)
        var value = rememberedValue()
        // Composer.Empty means nothing is stored yet, as on first composition.
        if (invalid || value === Composer.Empty) {
            value = calculation()
            updateRememberedValue(value)
        }
        endReplaceGroup()
        // This group key only ever stores calculation's result, so the cast holds.
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
}
