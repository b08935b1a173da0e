/*
 * Builds a callback that, each time it runs, launches a coroutine in the given scope to animate
 * the pager to one fixed page.
 */
package com.a101.sys.features.screen.store

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
fun scrollToTabHandler(scope: CoroutineScope, pagerState: PagerState, index: Int): () -> Unit =
    {
        scope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
