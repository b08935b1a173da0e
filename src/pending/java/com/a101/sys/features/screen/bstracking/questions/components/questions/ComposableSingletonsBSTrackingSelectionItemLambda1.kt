/*
 * Renders a size-20 edit icon described as "Add Description". The untyped invoke casts its two
 * arguments and always returns Unit.
 */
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
internal object ComposableSingletonsBSTrackingSelectionItemLambda1 : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A Long or Double second argument is truncated by toInt before the mask is applied.
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) == 2) {
            // This cast runs only on the skip path, so a Composer that is not an o_2 fails only
            // there.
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
