/*
 * Fills a LazyListScope with the freestyle work order screen, taking its data from
 * uiStateOf(uiStateDelegate) and sending user actions to FreestyleViewModel or to navController
 * routes. The questions list is read once per invoke, and the count, contentType and per-row
 * lambdas all index into that captured list. Each question row builds callbacks that close over
 * its own index, so edits, deletes and photo actions reach the matching question. The add-question
 * entry is included only when showAddQuestionButton is true, while the save button entry is always
 * appended last.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.compose.foundation.layout.e_2
import b0.p_2
import com.a101.sys.R
import com.a101.sys.features.component.SosQuestionDetails
import com.a101.sys.features.component.SosText_7ipipIw
import com.a101.sys.features.navigation.nested.workorder.add.model.FreestyleQuestion
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.a101.sys.features.screen.workorders.addworkorder.SaveButton
import androidx.compose.material.Typography
import kotlin.jvm.functions.Function2
import androidx.navigation.NavHostController
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.Modifier
import androidx.compose.material.Colors
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import n1.ea_2
import n1.r0_2
import r1.o_2
import x5.s_2

/**
 * Builds the freestyle work order list: header, question items, the add-question row and the save button.
 */
internal class WorkOrderLazyListContent(
    private val uiStateDelegate: State,
    private val freestyleViewModel: FreestyleViewModel,
    private val navController: NavHostController,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        
        // The header content receives the same three dependencies as this class, so it reads the
        // same state and ViewModel as the rows below it.
        p1.a(
            content = FreestyleHeaderContent(
                uiStateDelegate,
                freestyleViewModel,
                navController,
            )
        )

        // Captured here rather than read inside each row, so every row indexes the same list whose
        // size gave count; valid indexes are 0 until questions.size.
        val questions: List<FreestyleQuestion> = uiStateOf(uiStateDelegate).questions

        // No key is supplied, and contentType looks up questions[index] but returns null for every
        // index, so all rows report the same content type.
        p1.e(
            count = questions.size,
            key = null,
            contentType = { index: Int ->
                questions[index]
                null
            },
            itemContent = QuestionItemContent@{ item, index, composer, changed ->
                var dirty = changed
                // When the three low bits of changed are all zero, they are filled from
                // composer.g(item): 4 if it returns true, otherwise 2.
                if ((changed and 0xe) == 0) {
                    dirty = dirty or (if (composer.g(item)) 4 else 2)
                }
                // The index bits (0x70) are filled the same way from composer.e(index), giving 32
                // or 16.
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                // Skipping needs bit 0x80 from changed: with changed = 0x80 and both checks false,
                // dirty = 0x80 | 2 | 16 = 146, which matches, and if composer.G() is true the row
                // returns after composer.U(). With changed = 0 the same checks give 18, so the row
                // is built.
                if ((dirty and 0x2db) == 146 && composer.G()) {
                    composer.U()
                    return@QuestionItemContent
                }
                
                // An index past the end of the captured list would throw here; count keeps indexes
                // in range.
                val question = questions[index]
                
                e_2.h(Modifier, 16f)
                    .let { 
                        androidx.compose.foundation.layout.a_2.d(it, composer)
                    }
                
                // questionNumber is one-based, so index 0 shows "1". The photo route embeds the
                // index, so index 2 navigates to "question-photo-detail/2". onRemovePhotoClick and
                // deleteQuestionAction ignore their Int argument and use the captured row index.
                // The selection add and delete actions pass their own first argument on instead.
                // In changed, the item bits shift out of the 0x1c00 mask and only the index bits
                // survive: dirty = 32 gives (32 shl 6) = 2048, then 2048 or 0x200 = 2560.
                SosQuestionDetails(
                    question = question,
                    questionIndex = index,
                    questionNumber = (index + 1).toString(),
                    onTextFieldChanged = QuestionAction1(
                        navController = navController,
                        index = index
                    ),
                    onDeleteQuestionClick = QuestionAction2(
                        freestyleViewModel = freestyleViewModel,
                        index = index
                    ),
                    onAddPhotoClick = QuestionAction3(
                        navController = navController,
                        index = index
                    ),
                    onPhotoClick = {
                        s_2.q(navController, "question-photo-detail/$index")
                    },
                    onRemovePhotoClick = { _: Int -> freestyleViewModel.onClearPhoto(index = index) },
                    deleteQuestionAction = { _: Int -> freestyleViewModel.deleteQuestion(index = index) },
                    freeStyleUpdateSelectionTextAction = { optionIndex, text -> freestyleViewModel.updateSelectionText(index = index, optionIndex = optionIndex, optionText = text) },
                    freeStyleAddSelectionAction = { sectionIndex, value -> freestyleViewModel.updateSelectionCount(sectionIndex, value) },
                    freeStyleDeleteSelectionAction = { sectionIndex, value -> freestyleViewModel.updateMaxSelectionCount(sectionIndex, value) },
                    composer = composer,
                    changed = ((((dirty and 0x70) or (dirty and 0xe)) shl 6) and 0x1c00) or 0x200,
                    changed1 = 0
                )
            }
        )

        // Read again here rather than from the earlier snapshot. When the flag is false, the list
        // goes straight from the questions to the save button.
        if (uiStateOf(uiStateDelegate).showAddQuestionButton) {
            
            // The skip check needs (changed and 0x51) to equal 0x10: changed = 0x10 can skip, but
            // 0x11 always rebuilds the row.
            p1.a(
                content = AddQuestionItem@{ item, composer, changed ->
                    if ((changed and 0x51) == 0x10 && composer.G()) {
                        composer.U()
                        return@AddQuestionItem
                    }
                    
                    // The click handler is attached to the row's modifier, so a tap anywhere on
                    // the padded row calls addQuestion().
                    val modifier = androidx.compose.foundation.a_2.o(
                        modifier = androidx.compose.foundation.layout.a_2.v(
                            modifier = e_2.g(Modifier),
                            start = 0f,
                            top = 20f,
                            end = 0f,
                            bottom = 0f
                        ),
                        onClick = { freestyleViewModel.addQuestion() }
                    )

                    // Row with start arrangement and centered vertical alignment, laid out inline
                    val composerImpl = composer as o_2
                    val measurePolicy: MeasurePolicy = unnamed.f_2.q(composerImpl, 693286680, e1.l_2.e, to.a_2.O, composerImpl, -1323940314)
                    // The hash is captured before the content below is emitted.
                    // setCompositeKeyHash is applied only when composerImpl.O is true or P()
                    // differs from this value.
                    val compositeKeyHash = composerImpl.P
                    val localMap: CompositionLocalMap = composerImpl.o()
                    val factory: w2.g_2 = y2.f_2.b
                    val skippableContent: z1.c_2 = androidx.compose.ui.layout.a_2.l(modifier)
                    // When composerImpl.a is not an Applier, p_2.k() runs before any of the
                    // following calls.
                    if (composerImpl.a !is Applier) {
                        p_2.k()
                    }
                    composerImpl.d0()
                    // composerImpl.O picks between calling n(factory) and calling q0(). The same
                    // flag later forces the hash update.
                    if (composerImpl.O) {
                        composerImpl.n(factory)
                    } else {
                        composerImpl.q0()
                    }
                    com.bumptech.glide.d_2.v(composerImpl, measurePolicy, y2.f_2.f)
                    com.bumptech.glide.d_2.v(composerImpl, localMap, y2.f_2.e)
                    val setCompositeKeyHash: Function2 = y2.f_2.i
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        unnamed.f_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    unnamed.f_2.t(0, skippableContent, SkippableUpdater(composerImpl), composerImpl, 2058660585, 354995570)

                    // The icon, the 8f spacer and the text are emitted between d0() and the calls
                    // to x and t(false), in that order.
                    androidx.compose.foundation.a_2.d(
                        painter = kotlin.jvm.internal.k_2.H(R.drawable.ic_add_blue_circle, composerImpl),
                        contentDescription = "Add Blue",
                        modifier = null,
                        alignment = null,
                        contentScale = null,
                        composer = composerImpl,
                        changed = 0x30,
                        changed1 = 0x7c
                    )
                    
                    androidx.compose.foundation.layout.a_2.d(
                        modifier = e_2.s(Modifier, 8f),
                        composer = composerImpl
                    )
                    
                    // The color and typography come from the composition locals r0_2.a and ea_2.a,
                    // cast to Colors and Typography. A value of another type makes the cast throw.
                    SosText_7ipipIw(
                        ng.a_2.S(R.string.add_work_order_new_add_question_button_text, composerImpl),
                        null,
                        (composerImpl.l(r0_2.a) as Colors).i(),
                        0L,
                        0L,
                        null,
                        (composerImpl.l(ea_2.a) as Typography).k,
                        0L,
                        0,
                        0,
                        null,
                        composerImpl,
                        0,
                        0,
                        1978
                    )

                    unnamed.f_2.x(composerImpl, false, false, true, false)
                    composerImpl.t(false)
                    
                    androidx.compose.foundation.layout.a_2.d(
                        modifier = e_2.h(Modifier, 24f),
                        composer = composerImpl
                    )
                }
            )
        }

        p1.a(
            content = SaveButtonItem@{ item, composer, changed ->
                if ((changed and 0x51) == 0x10 && composer.G()) {
                    composer.U()
                    return@SaveButtonItem
                }
                
                // isButtonEnabled is read when this item's content runs, not when invoke runs, so
                // it follows the current state even though questions were captured earlier.
                SaveButton(
                    modifier = Modifier,
                    isButtonEnabled = uiStateOf(uiStateDelegate).isButtonEnabled,
                    onClick = {
                        freestyleViewModel.save()
                    },
                    composer = composer,
                    changed = 6,
                    changed1 = 0
                )
            }
        )
    }
}
