/*
 * Rect callback that ignores every rect it receives.
 */
package com.a101.sys.features.screen.showprice

import android.graphics.Rect

object EmptyRectCallback : Function1<Rect, Unit> {

    override fun invoke(rect: Rect) = Unit
}
