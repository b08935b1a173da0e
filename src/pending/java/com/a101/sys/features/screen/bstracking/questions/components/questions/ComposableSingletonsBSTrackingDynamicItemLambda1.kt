package com.a101.sys.features.screen.bstracking.questions.components.questions

import com.a101.sys.R

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2


import n1.v2_2

import qc.u_2

import r1.o_2


/**
 * Edit icon shown for adding a description.
 */
internal object ComposableSingletonsBSTrackingDynamicItemLambda1 : Function2<Any?, Any?, Any?> {
    /**
     * Untyped entry point: a first argument that is not a Composer, or a second that is not a Number,
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        // Mask 0xB keeps bits 0, 1 and 3, so changed 2 or 6 passes this test and 3 or 10 goes
        // straight to drawing.
        if ((changed and 0xB) == 2) {
            val composerImpl = composer as o_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }

        val modifier = androidx.compose.foundation.layout.e_2.p(Modifier, 20f)
        v2_2.a(
            u_2.G(R.drawable.ic_edit, composer),
            "Add Description",
            modifier,
            0L,
            composer, 440, 8)
    }
}
