/*
 * Draws one work-order question as a lazy-list item, and the readOnly flag picks one of two
 * layouts. The untyped four-argument invoke unboxes the index and change mask and forwards them to
 * the typed invoke. The typed invoke may return early on a skip check before it reads
 * items[index]. Read-only mode shows a number, the title, an optional answer image and answer
 * text, then a divider whose placement depends on the question count in uiStateDelegate. Editable
 * mode hands the question to WorkOrderQuestionRowItem with callbacks that call viewModel with the
 * question's id.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.compose.foundation.layout.e_2
import kotlin.jvm.functions.Function4
import androidx.compose.runtime.Applier
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

import b0.p_2

import com.a101.sys.data.model.workorder.QuestionOptionType
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.data.model.workorder.WorkOrderType
import com.a101.sys.features.component.SosNetworkingImageKt
import com.a101.sys.features.component.SosTextKt
import com.a101.sys.features.navigation.nested.workorder.WorkOrderForStoreUiState
import com.a101.sys.features.navigation.nested.workorder.WorkOrderForStoreViewModel
import com.a101.sys.features.screen.workorders.components.WorkOrderQuestionRowItemKt
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography
import com.google.android.gms.internal.measurement.z1_2


import e1.c1_2
import e1.w_2



import n1.ba_2

import r1.o_2

import rc.je_2


/**
 * One instance serves every index, so each call reads its question from items at call time.
 */
class WorkOrdersLandingIndexedItem(
    private val items: List<WorkOrderQuestion>,
    private val readOnly: Boolean,
    private val uiStateDelegate: State<WorkOrderForStoreUiState>,
    private val viewModel: WorkOrderForStoreViewModel
) : Lambda(4), Function4 {
    /**
     * p1 may be null, but p2 and p4 must be Numbers and p3 a Composer, or the casts throw
     * ClassCastException; the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        invoke(p1 as LazyItemScope?, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    fun invoke(
        scope: LazyItemScope?,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // Bits are added only where the caller left them zero: if no bit of 0xe is set, the scope
        // check adds 4 when true and 2 when false; likewise, if no bit of 0x70 is set, the index
        // check adds 32 or 16.
        if ((changed and 0xe) == 0)
            dirty = changed or if ((composer as o_2).g(scope)) 4 else 2
        if ((changed and 0x70) == 0)
            dirty = dirty or if ((composer as o_2).e(index)) 32 else 16
        // Skipping needs bits 128, 16 and 2 set and bits 1, 8, 64 and 512 clear. Example: changed
        // = 128 with both checks false gives 128|2|16 = 146, so when G() returns true, U() runs
        // and nothing is drawn; changed = 0 gives 18, which never skips.
        if ((dirty and 0x2db) == 146) {
            val skipComposer = composer as o_2
            if (skipComposer.G()) {
                skipComposer.U()
                return
            }
        }
        // This runs after the skip check, so a skipped call never reads items; an index outside
        // items throws IndexOutOfBoundsException.
        val question = items[index]
        val verticalAlignment = to.a_2.N
        val modifier = Modifier
        val composerImpl: o_2
        if (readOnly) {
            composerImpl = composer as o_2
            composerImpl.a0(749261132)
            val rowModifier = e_2.g(modifier)
            // Row: number box and answer column
            composerImpl.a0(693286680)
            val rowPolicy = c1_2.a(e1.l_2.a, verticalAlignment, composerImpl)
            composerImpl.a0(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.o()
            val nodeFactory = y2.f_2.b
            val rowContent = androidx.compose.ui.layout.a_2.l(rowModifier)
            // This is read once and reused for the box and column below; when it is false, p_2.k()
            // runs and a NullPointerException ends the call before any node is emitted.
            val hasApplier = composerImpl.a is Applier
            if (!hasApplier) {
                p_2.k()
                throw NullPointerException()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.q0()
            }
            val setMeasurePolicy = y2.f_2.f
            com.bumptech.glide.d_2.v(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocals = y2.f_2.e
            com.bumptech.glide.d_2.v(composerImpl, rowLocals, setLocals)
            val setKeyHash = y2.f_2.i
            // The setter runs when O is true or when P() differs from the hash captured before
            // this row's node was emitted.
            if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                unnamed.f_2.r(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            unnamed.f_2.t(0, rowContent, SkippableUpdater(composerImpl), composerImpl, 2058660585, -1734008510)
            // The same value is also the first argument of the divider modifier further down, so
            // changing it affects both.
            val numberSize = 60f
            val boxModifier = e_2.s(modifier, numberSize)
            // Box with the question number
            val boxPolicy = l9.c_2.n(composerImpl, 733328855, to.a_2.I, false, composerImpl, -1323940314)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.o()
            val boxContent = androidx.compose.ui.layout.a_2.l(boxModifier)
            if (!hasApplier) {
                p_2.k()
                throw NullPointerException()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.q0()
            }
            com.bumptech.glide.d_2.v(composerImpl, boxPolicy, setMeasurePolicy)
            com.bumptech.glide.d_2.v(composerImpl, boxLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != boxKeyHash) {
                unnamed.f_2.r(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            boxContent.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
            composerImpl.a0(2058660585)
            composerImpl.a0(-548752900)
            // Labels are one-based: index 0 shows "1." and index 9 shows "10.".
            ba_2.b(
                "${index + 1}.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 0, 0, 131070
            )
            unnamed.f_2.x(composerImpl, false, false, true, false)
            composerImpl.t(false)
            val columnModifier = e_2.v(modifier, null, 3)
            // Column: title, answer image and answer text
            composerImpl.a0(-483455358)
            val columnPolicy = w_2.a(e1.l_2.c, to.a_2.Q, composerImpl)
            composerImpl.a0(-1323940314)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.o()
            val columnContent = androidx.compose.ui.layout.a_2.l(columnModifier)
            if (!hasApplier) {
                p_2.k()
                throw NullPointerException()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.q0()
            }
            com.bumptech.glide.d_2.v(composerImpl, columnPolicy, setMeasurePolicy)
            com.bumptech.glide.d_2.v(composerImpl, columnLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                unnamed.f_2.r(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            unnamed.f_2.t(0, columnContent, SkippableUpdater(composerImpl), composerImpl, 2058660585, 1008237452)
            val title = question.title
            val colors = SosColors.INSTANCE
            val titleColor = colors.mainlyBlue
            val typography = SosTypography
            SosTextKt.SosText_7ipipIw(
                title, null, titleColor, 0L, 0L, null, typography.normal14, 0L, 0, 0,
                null, composerImpl, 1573248, 0, 1978
            )
            androidx.compose.foundation.layout.a_2.d(e_2.h(modifier, 8f), composerImpl)
            val answerImage = question.answerImage
            // a0 and the t(false) after the check are called whether or not the image is drawn; a
            // null answerImage draws no image.
            composerImpl.a0(673558376)
            if (answerImage != null) {
                SosNetworkingImageKt.SosNetworkImage(null, answerImage, null, null, null, false, composerImpl, 0, 61)
            }
            composerImpl.t(false)
            val value = question.value
            composerImpl.a0(749262422)
            // A null value draws no answer text at all.
            if (value != null) {
                val type = question.type
                // The value is translated only when type equals this ordinal: "0" gives the no
                // label, and any other string, such as "1" or "yes", gives the yes label. A null
                // type or any other ordinal shows the value unchanged.
                val boolOrdinal = QuestionOptionType.BOOL.ordinal
                // Boolean answers are stored as "0"/"1" and shown as no/yes
                SosTextKt.SosText_7ipipIw(
                    if (type == null || type != boolOrdinal) value
                    else if (value == "0") "Hay\u0131r" else "Evet",
                    null, colors.mainlyBlue, 0L, 0L, null,
                    typography.semiBold14, 0L, 0, 0, null, composerImpl, 1573248, 0, 1978
                )
            }
            unnamed.f_2.x(composerImpl, false, false, false, true)
            unnamed.f_2.x(composerImpl, false, false, false, false)
            z1_2.w(composerImpl, true, false, false)
            // Divider between questions, not after the last one
            if (index != `WorkOrdersLandingPageKt$WorkOrdersLandingPage$1$1$15`.`invoke$lambda$0`(uiStateDelegate)
                    .questions.size - 1
            ) {
                // This block runs unless index equals the size of questions in the current UI
                // state minus one, so that count comes from uiStateDelegate, not from items. With
                // an empty questions list the bound is -1, so every index draws the 14f spacer,
                // the divider and the 17f spacer.
                androidx.compose.foundation.layout.a_2.d(e_2.h(modifier, 14f), composerImpl)
                je_2.f(
                    androidx.compose.foundation.layout.a_2.v(modifier, numberSize, 0f, 16f, 0f, 10),
                    0L, 0f, 0f, composerImpl, 0, 14
                )
                androidx.compose.foundation.layout.a_2.d(e_2.h(modifier, 17f), composerImpl)
            }
        } else {
            // Editable mode has no number box or divider; its row holds only
            // WorkOrderQuestionRowItem, always with WorkOrderType.FREE.
            composerImpl = composer as o_2
            composerImpl.a0(749264297)
            val rowModifier = androidx.compose.foundation.layout.a_2.v(modifier, 16f, 0f, 0f, 0f, 14)
            // Row with the editable question item
            composerImpl.a0(693286680)
            val rowPolicy = c1_2.a(e1.l_2.a, verticalAlignment, composerImpl)
            composerImpl.a0(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.o()
            val nodeFactory = y2.f_2.b
            val rowContent = androidx.compose.ui.layout.a_2.l(rowModifier)
            if (composerImpl.a !is Applier) {
                p_2.k()
                throw NullPointerException()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.q0()
            }
            com.bumptech.glide.d_2.v(composerImpl, rowPolicy, y2.f_2.f)
            com.bumptech.glide.d_2.v(composerImpl, rowLocals, y2.f_2.e)
            val setKeyHash = y2.f_2.i
            if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                unnamed.f_2.r(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            unnamed.f_2.t(0, rowContent, SkippableUpdater(composerImpl), composerImpl, 2058660585, 240204313)
            // The third argument is built from viewModel and question. The next callbacks open the
            // image picker, ignore their argument, and clear the photo. Each lambda captures this
            // item's question, so it acts only on that question's id.
            WorkOrderQuestionRowItemKt.WorkOrderQuestionRowItem(
                question, WorkOrderType.FREE,
                `WorkOrdersLandingPageKt$WorkOrdersLandingPage$1$1$15$3$2$2$2$1`(viewModel, question),
                Function1 {
                    viewModel.onOpenImagePicker(question.id)
                    Unit
                },
                Function1 { Unit },
                Function1 {
                    viewModel.clearPhoto(question.id)
                    Unit
                },
                false, composerImpl, 1597496, 0
            )
            unnamed.f_2.x(composerImpl, false, false, true, false)
            composerImpl.t(false)
        }
        composerImpl.t(false)
    }
}
