/*
 * Turns a fixed target page into a no-argument scroll action.
 */
package com.a101.sys.features.screen.buddybs

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BuddyBsPageScroll(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // animateScrollToPage suspends, so it runs in a launched coroutine and invoke returns
        // before the scroll ends.
        scope.launch { pagerState.animateScrollToPage(index) }
    }
}
