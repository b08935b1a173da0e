/*
 * Click action that builds a p_2 from the scope's H_3() result and either stores it as start and
 * end or sends it through the channel.
 */
package com.a101.sys.features.screen.waybills.icecream.approve

import M1.h_2
import M1.p_2
import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.MutableState

class ProductItemConstraintClick(
    private val scope: h_2,
    private val start: MutableState<p_2?>,
    private val end: MutableState<p_2?>,
    private val channel: Channel<p_2>
) : () -> Unit by {
    val constraintSet = p_2(scope.a.H_3())
    if (start.value != null && end.value != null) {
        channel.i(constraintSet)
    } else {
        start.value = constraintSet
        // end gets the same instance as start, so the next click finds both non-null and sends
        // instead.
        end.value = start.value
    }
}
