package com.a101.sys.features.screen.buddybs

import C5.PagerState

/**
 * Reads currentPage on each call, so callers always get the current page.
 */
internal class BuddyBsPageIndex(private val pagerState: PagerState) : () -> Int {
    override fun invoke(): Int = pagerState.currentPage
}
