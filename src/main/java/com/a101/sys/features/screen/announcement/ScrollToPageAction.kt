/*
 * A no-argument callback that launches a coroutine in the given scope to animate the pager to one
 * fixed page.
 */
package com.a101.sys.features.screen.announcement

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToPageAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            // An offset of 0f stops with the target page aligned, not partway scrolled.
            pagerState.animateScrollToPage(index, 0f)
        }
    }
}
