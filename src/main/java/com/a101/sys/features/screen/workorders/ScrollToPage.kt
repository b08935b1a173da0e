package com.a101.sys.features.screen.workorders

import com.google.accompanist.pager.PagerState

internal suspend fun scrollToPage(
	pagerState: PagerState,
	index: Int,
) {
	// Forwards index to pagerState.scrollToPage with the second argument fixed at 0f.
	pagerState.scrollToPage(index, 0f)
}
