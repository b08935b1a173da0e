/*
 * Supplies the body of a sticky list header, which draws the store selection view from the current
 * state and the four callbacks given at construction.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.components.SelectStoreStickyView

class StickyHeaderContent(
    private val viewState: AstrasSuggestionViewState,
    private val onSecondStoreSelect: () -> Unit,
    private val onFirstStoreSelect: () -> Unit,
    private val onCleanClicked: () -> Unit,
    private val onStartAstraQuery: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        SelectStoreStickyView(
            viewState,
            onFirstStoreSelect,
            if (viewState.isSentToStoreEnabled) onSecondStoreSelect else null, onCleanClicked,
            onStartAstraQuery,
        )
    }
}
