/*
 * Jumps the pager straight to the page index fixed at construction.
 */
package com.a101.sys.features.screen.wastage.approve

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class WastageApproveContentItemScroll(
    private val pagerState: PagerState,
    private val index: Int,
) {
    /**
     * The scope argument is unused, and the jump suspends the calling coroutine.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(index)
    }
}
