package com.a101.sys.features.screen.bstracking.questions.components.questions

import com.a101.sys.R

import d2.j_2

import gm.x_2

import n1.v2_2

import qc.u_2

import r1.k_2
import r1.o_2

import sm.e_2

/**
 * Edit icon shown for adding a description.
 */
internal object ComposableSingletonsBSTrackingSelectionItemLambda1 : e_2 {
    /**
     * Casts each argument, then forwards to the typed invoke below; wrong argument types throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as k_2, (p2 as Number).toInt())
        return x_2.a
    }

    fun invoke(composer: k_2, changed: Int) {
        if ((changed and 0xB) == 2) {
            val composerImpl = composer as o_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }

        val modifier = androidx.compose.foundation.layout.e_2.p(j_2.b, 20f)
        // The trailing 440 and 8 match every other edit and camera icon call.
        v2_2.a(
            u_2.G(R.drawable.ic_edit, composer),
            "Add Description",
            modifier,
            0L,
            composer, 440, 8)
    }
}
