/*
 * Draws the suggestion list's heading as a 16 dp spacer followed by a fixed title; it takes no
 * state, so the heading looks the same on every recomposition.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.features.component.SosText

@Composable
internal fun AstrasSuggestionTitleItem(
    itemScope: LazyItemScope,
) {
    Spacer(modifier = Modifier.height(16.dp))
    SosText(text = "Astras \u00d6neri Listesi")
}
