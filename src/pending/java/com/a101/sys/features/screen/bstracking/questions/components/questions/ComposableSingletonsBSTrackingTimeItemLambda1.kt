/*
 * Draws an 18-size close icon described as "clear text" through a_2.c, while the other icons here
 * go through v2_2.a at size 20.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions

import androidx.compose.foundation.a_2

import com.a101.sys.R

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2


import qc.u_2

import r1.o_2


/**
 * Close icon used to clear the entered text.
 */
internal object ComposableSingletonsBSTrackingTimeItemLambda1 : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    invoke(p1 as Composer, (p2 as Number).toInt())
    return Unit
  }

  fun invoke(composer: Composer, changed: Int) {
    // With changed=6, 6 and 0xB is 2, so the skip check runs. With changed=3 the result is 3 and
    // the icon is drawn.
    if ((changed and 0xB) == 2) {
      val composerImpl = composer as o_2
      if (composerImpl.G()) {
        composerImpl.U()
        return
      }
    }
    a_2.c(
        u_2.G(R.drawable.ic_close_black, composer), "clear text",
        androidx.compose.foundation.layout.e_2.p(Modifier, 18f),
        null, null, 0.0f, null,
        composer, 440, 120)
  }
}
