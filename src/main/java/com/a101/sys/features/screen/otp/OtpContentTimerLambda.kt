/*
 * Composable function object that renders the timer string given at construction and ignores the
 * AnimatedVisibilityScope it receives.
 */
package com.a101.sys.features.screen.otp

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.features.component.SosText

// Timer text shown inside the AnimatedVisibility of Content.

class OtpContentTimerLambda(private val timer: String?) : @Composable (AnimatedVisibilityScope) -> Unit {
    
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // A null timer renders as empty text instead of failing, and the end padding keeps it away
        // from the trailing edge.
        SosText(
            text = timer.orEmpty(),
            modifier = Modifier.padding(end = 16.dp),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body2
        )
    }
    
}
