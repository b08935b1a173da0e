package com.a101.sys.features.screen.wastage.approve

import com.google.accompanist.pager.PagerState

/**
 * Re-reads pagerState.pageCount on every call; nothing is cached here.
 */
internal class WastageApproveContentPageCount(
    private val pagerState: PagerState,
) : () -> Int {
    override fun invoke(): Int = pagerState.pageCount
}
