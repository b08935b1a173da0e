/*
 * Reads the pager's current page anew on every call, never a cached value.
 */
package com.a101.sys.features.screen.buddybs

import com.google.accompanist.pager.PagerState

internal class BuddyBsPageIndex(private val pagerState: PagerState) : () -> Int {
    override fun invoke(): Int = pagerState.currentPage
}
