package com.a101.sys.features.screen.bstracking.questions.components.questions

import com.a101.sys.R

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2


import n1.v2_2

import qc.u_2

import r1.o_2


/**
 * Camera icon shown for adding an image.
 */
internal object ComposableSingletonsBSTrackingDynamicItemLambda2 : Function2<Any?, Any?, Any?> {
    /**
     * Any Number is accepted as the second argument and narrowed with toInt(). The result is
     * always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        // Returning early needs both tests to hold: the masked bits equal 2 and G() is true.
        if ((changed and 0xB) == 2) {
            val composerImpl = composer as o_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }

        val modifier = androidx.compose.foundation.layout.e_2.p(Modifier, 20f)
        v2_2.a(
            u_2.G(R.drawable.ic_camera, composer),
            "Add Image",
            modifier, 0L, composer, 440, 8)
    }
}
