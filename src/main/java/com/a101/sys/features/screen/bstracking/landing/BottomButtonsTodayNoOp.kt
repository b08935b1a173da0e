/*
 * A singleton handler that accepts a PlayButtonUIData and does nothing with it when invoked.
 */
package com.a101.sys.features.screen.bstracking.landing

import com.a101.sys.data.model.bstracking.PlayButtonUIData

internal object BottomButtonsTodayNoOp : (PlayButtonUIData) -> Unit {
    override fun invoke(item: PlayButtonUIData) {
    }
}
