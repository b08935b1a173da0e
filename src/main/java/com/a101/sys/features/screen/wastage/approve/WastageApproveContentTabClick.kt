/*
 * Handles a tab click by launching a coroutine in the given scope that jumps the pager to this
 * tab's index.
 */
package com.a101.sys.features.screen.wastage.approve

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class WastageApproveContentTabClick(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // The click returns at once, and the scroll runs later inside scope.
        scope.launch { WastageApproveContentItemScroll(pagerState, index)(this) }
    }
}
