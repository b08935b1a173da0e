/*
 * Keeps a PagedListState across recreation through its saver; initialPage applies only when
 * nothing was saved.
 */
package com.a101.sys.features.component.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberPagedListState(
    initialPage: Int = 0
): PagedListState {
    return rememberSaveable(
        saver = PagedListState.saver
    ) {
        PagedListState(initialPage)
    }
}
