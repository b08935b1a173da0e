/*
 * Draws a red text row for a paging load error: a fixed prefix followed by the error's localized
 * message.
 */
package com.a101.sys.features.screen.bstracking.components

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.paging.LoadState

internal class AvailableJobsErrorLambda(
    private val e: LoadState.Error
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // A null localizedMessage is interpolated as the word null after the prefix.
        Text(
            text = "Hata: ${e.error.localizedMessage}",
            color = Color.Red
        )
    }
}
