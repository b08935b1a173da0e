package com.a101.sys.features.screen.audit

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Animates the pager to the given page in the given scope.
@OptIn(ExperimentalPagerApi::class)
fun scrollToPageAction(scope: CoroutineScope, pagerState: PagerState, index: Int): () -> Unit = {
    scope.launch {
        // Each call launches a new coroutine; offset 0f stops exactly at the page start.
        pagerState.animateScrollToPage(index, 0f)
    }
}
