package com.a101.sys.features.screen.workorders

import com.google.accompanist.pager.PagerState

internal class CurrentPageLambda(
	private val pagerState: PagerState,
) : () -> Int {
	/**
	 * Reads pagerState.currentPage anew on every call; nothing is cached.
	 */
	override fun invoke(): Int {
		return pagerState.currentPage
	}
}
