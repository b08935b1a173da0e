/*
 * Reads the pager's current page on every call, so callers get the live value rather than one
 * captured at construction.
 */
package com.a101.sys.features.screen.store

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
class ContentPageIndex(private val pagerState: PagerState) : () -> Int {
    override fun invoke(): Int {
        return pagerState.currentPage
    }
}
