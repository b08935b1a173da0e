package com.a101.sys.features.screen.workorders

import C5.v_2

internal class CurrentPageLambda(
	private val pagerState: v_2,
) : () -> Int {
	/**
	 * Reads pagerState.d() anew on every call; nothing is cached.
	 */
	override fun invoke(): Int {
		return pagerState.d()
	}
}
