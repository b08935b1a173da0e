/*
 * Composable body whose only effect is writing Unit into contentTracker each time it runs; the
 * composer and changed-flags arguments are ignored.
 */
package com.a101.sys.features.screen.waybills.icecream.approve

import M1.h_2
import M1.p_2
import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.a101.sys.data.model.product.univeler.UnileverItemTransaction
import l1.k0_2

/**
 * The scope, channel, start, end and transaction are held as properties, but the delegated body
 * reads none of them.
 */
class ProductItemConstraintContent(
    private val contentTracker: MutableState<Unit>,
    compositionSource: k0_2,
    private val scope: h_2,
    private val channel: Channel<p_2>,
    private val start: MutableState<p_2?>,
    private val end: MutableState<p_2?>,
    private val dataInlined: UnileverItemTransaction,
) : (Composer, Int) -> Unit by { _, _ ->
    contentTracker.value = Unit
}
