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
internal object ComposableSingletonsBSTrackingLocationItemLambda1 : e_2 {
  /**
   * Always returns x_2.a, whatever the typed call did.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    invoke(p1 as k_2, (p2 as Number).toInt())
    return x_2.a
  }

  fun invoke(composer: k_2, changed: Int) {
    if ((changed and 0xB) == 2) {
      // The o_2 cast runs only when the masked bits equal 2, and a k_2 that is not an o_2 then
      // throws ClassCastException.
      val composerImpl = composer as o_2
      if (composerImpl.G()) {
        composerImpl.U()
        return
      }
    }
    val modifier = androidx.compose.foundation.layout.e_2.p(j_2.b, 20f)
    v2_2.a(
        u_2.G(R.drawable.ic_edit, composer),
        "Add Description",
        modifier,
        0L,
        composer, 440, 8)
  }
}
