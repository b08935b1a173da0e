package com.a101.sys.features.screen.wastage.approve

import C5.PagerState
import kotlinx.coroutines.CoroutineScope

internal class WastageApproveContentPageScroll(
    private val pagerState: PagerState,
    private val viewState: WastageApproveViewState,
) {
    /**
     * Target page is the enum ordinal, so reordering the enum changes it.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(viewState.currentPage.ordinal)
    }
}
