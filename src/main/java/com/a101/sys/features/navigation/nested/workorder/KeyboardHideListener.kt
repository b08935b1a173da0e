package com.a101.sys.features.navigation.nested.workorder

import android.os.Bundle

import x5.a0_2
import x5.p_2
import x5.s_2

import z2.n2_2
import z2.q1_2

/**
 * Ignores controller, destination and arguments; a null keyboard makes every change a no-op.
 */
internal class KeyboardHideListener(
    private val keyboard: n2_2?,
) : p_2 {
    override fun onDestinationChanged(
        controller: s_2,
        destination: a0_2,
        arguments: Bundle?,
    ) {
        (keyboard as q1_2?)?.a()
    }
}
