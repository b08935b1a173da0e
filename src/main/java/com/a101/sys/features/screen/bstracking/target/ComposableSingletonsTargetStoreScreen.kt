/*
 * Defines two stored composable lambdas with a LazyItemScope receiver, so they can only be used as
 * lazy-list item content: lambda1 shows a centered loading spinner row and lambda2 a 16dp vertical
 * gap.
 */
package com.a101.sys.features.screen.bstracking.target

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.features.ui.theme.SosColors

// Full-width list item holding a progress indicator
val lambda1: @Composable (LazyItemScope.() -> Unit) = {
    Box(
        modifier = Modifier.fillMaxWidth(1.0f).padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // Its 8dp padding adds to the Box's 16dp, so the spinner starts 24dp below the row's top
        // edge.
        CircularProgressIndicator(
            modifier = Modifier.padding(8.dp),
            color = SosColors.pureBlue
        )
    }
}

// Spacing item
val lambda2: @Composable (LazyItemScope.() -> Unit) = {
    Spacer(Modifier.height(16.dp))
}
