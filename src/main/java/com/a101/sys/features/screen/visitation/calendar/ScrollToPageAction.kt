/*
 * Serves as a click callback that launches an animated pager scroll to its index in the given
 * scope and returns at once. The 0f offset lands on the start of the page.
 */
package com.a101.sys.features.screen.visitation.calendar

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToPageAction(
    private val scope: CoroutineScope,
    private val pagedListState: PagerState,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            pagedListState.animateScrollToPage(index, 0f)
        }
    }
}
