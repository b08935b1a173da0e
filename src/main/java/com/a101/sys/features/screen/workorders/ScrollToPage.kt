package com.a101.sys.features.screen.workorders

import C5.v_2

internal suspend fun scrollToPage(
	pagerState: v_2,
	index: Int,
) {
	// Forwards index to pagerState.a with the second argument fixed at 0f.
	pagerState.a(index, 0f)
}
