/*
 * Draws the last lazy-list item: a row holding the send button and a bottom spacer. The untyped
 * three-argument invoke casts its arguments and forwards them to the typed invoke, which may
 * return early on a skip check. Otherwise the button's enabled state comes from isSaveEnabled in
 * the current UI state, and a click calls viewModel.onSave.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.Applier
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

import b0.p_2

import com.a101.sys.R
import com.a101.sys.features.component.SosButtonKt
import com.a101.sys.features.navigation.nested.workorder.WorkOrderForStoreUiState
import com.a101.sys.features.navigation.nested.workorder.WorkOrderForStoreViewModel


import e1.c1_2


import j2.s_2


import r1.o_2

import sm.f_2

internal class WorkOrdersLandingSaveItem(
    private val uiStateDelegate: State<WorkOrderForStoreUiState>,
    private val viewModel: WorkOrderForStoreViewModel
) : Lambda<Any?>(3), f_2 {
    /**
     * p1 must be a non-null LazyItemScope, p2 a Composer and p3 a Number; a failed cast throws
     * before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // 0x51 keeps bits 64, 16 and 1, and only a result of exactly 16 allows skipping. Example:
        // changed = 16 skips when G() returns true, after U() runs; changed = 17 gives 17 and
        // changed = 80 gives 80, so both draw.
        if ((changed and 0x51) == 16) {
            val skipComposer = composer as o_2
            if (skipComposer.G()) {
                skipComposer.U()
                return
            }
        }
        val modifier = Modifier
        val rowModifier = androidx.compose.foundation.layout.a_2.v(e_2.g(modifier), 16f, 0f, 0f, 0f, 14)
        val composerImpl = composer as o_2
        // Row holding the save button and the bottom spacer
        composerImpl.a0(693286680)
        val measurePolicy = c1_2.a(e1.l_2.a, to.a_2.N, composerImpl)
        composerImpl.a0(-1323940314)
        // The hash is captured before the row's node is emitted and compared with P() below; the
        // setter runs when they differ or when O is true.
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.o()
        val nodeFactory = y2.f_2.b
        val content = androidx.compose.ui.layout.a_2.l(rowModifier)
        // Emitting a node requires composerImpl.a to be a Applier. Any other value ends in p_2.k() and
        // a NullPointerException.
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
        com.bumptech.glide.d_2.v(composerImpl, measurePolicy, y2.f_2.f)
        com.bumptech.glide.d_2.v(composerImpl, localMap, y2.f_2.e)
        val setCompositeKeyHash = y2.f_2.i
        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
            unnamed.f_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        unnamed.f_2.t(0, content, SkippableUpdater(composerImpl), composerImpl, 2058660585, -1137720529)
        val buttonModifier = androidx.compose.foundation.layout.a_2.v(e_2.g(modifier), 0f, 24f, 0f, 0f, 13)
        val text = ng.a_2.S(R.string.send, composerImpl)
        val color = s_2.f
        // The flag is read from the state's current value on each call, so the button's enabled
        // flag follows isSaveEnabled, and the click lambda only calls viewModel.onSave.
        val saveEnabled =
            `WorkOrdersLandingPageKt$WorkOrdersLandingPage$1$1$15`.`invoke$lambda$0`(uiStateDelegate).isSaveEnabled
        val shape = j1.g_2.a(12f)
        SosButtonKt.SosButton_kWc7xho(
            buttonModifier, text, null,
            sm.a_2 {
                viewModel.onSave()
                Unit
            },
            null, color, null, null, shape,
            saveEnabled, null, composerImpl, 196614, 0, 1236
        )
        androidx.compose.foundation.layout.a_2.d(e_2.h(modifier, 30f), composerImpl)
        composerImpl.t(false)
        composerImpl.t(false)
        composerImpl.t(true)
        composerImpl.t(false)
        composerImpl.t(false)
    }
}
