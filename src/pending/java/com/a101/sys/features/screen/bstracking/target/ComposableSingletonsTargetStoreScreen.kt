package com.a101.sys.features.screen.bstracking.target

import M0.b_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.a101.sys.features.ui.theme.SosColors
import l0.e_2
import w0.f2_2

// Full-width list item holding a progress indicator
val lambda1: @Composable (LazyItemScope.() -> Unit) = {
    Box(
        modifier = a_2.j(c_2.e(Modifier, 1.0f), 16f),
        contentAlignment = b_2.e0
    ) {
        // Tinted with SosColors.pureBlue; the enclosing Box places this child using its
        // contentAlignment.
        f2_2.a(
            modifier = a_2.j(Modifier, 8f),
            color = SosColors.pureBlue
        )
    }
}

// Spacing item
val lambda2: @Composable (LazyItemScope.() -> Unit) = {
    e_2.b(c_2.g(Modifier, 16f))
}
