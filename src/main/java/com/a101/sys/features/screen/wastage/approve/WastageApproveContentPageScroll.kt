/*
 * Moves the pager to the view state's current page, using that enum value's ordinal as the page
 * index.
 */
package com.a101.sys.features.screen.wastage.approve

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class WastageApproveContentPageScroll(
    private val pagerState: PagerState,
    private val viewState: WastageApproveViewState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Ordinal 1 selects the second page, so enum order lines up with page order.
        pagerState.scrollToPage(viewState.currentPage.ordinal)
    }
}
