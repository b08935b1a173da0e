/*
 * A singleton function object taking a PlayButtonUIData whose invoke ignores the argument and does
 * nothing.
 */
package com.a101.sys.features.screen.bstracking.landing

import com.a101.sys.data.model.bstracking.PlayButtonUIData

internal object BottomButtonsNoOp : (PlayButtonUIData) -> Unit {
    override fun invoke(item: PlayButtonUIData) { }
}
