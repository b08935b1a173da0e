/*
 * Jumps the list to its first item without animation.
 */
package com.a101.sys.features.screen.isgaudit.audit

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToTop(lazyColumnState: LazyListState) {
    lazyColumnState.scrollToItem(0)
}
