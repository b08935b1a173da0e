/*
 * Adapts PagedListState to accompanist's PagerScope, reading page and offset from the state on
 * each access.
 */
package com.a101.sys.features.component.pager

import com.google.accompanist.pager.PagerScope

private class PagerListScopeImpl(
    private val state: PagedListState
) : PagerScope {

    override val currentPage: Int
        get() = state.currentPage

    override val currentPageOffset: Float
        get() = state.currentPageOffset
}
