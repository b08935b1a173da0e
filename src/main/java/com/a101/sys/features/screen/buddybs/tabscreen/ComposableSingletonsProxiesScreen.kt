/*
 * Holds reusable composable lambdas, each emitting one lazy-list item: two bold dark-gray title
 * texts and a 16dp vertical spacer.
 */
package com.a101.sys.features.screen.buddybs.tabscreen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors

/**
 * The style starts from the theme's titleMedium and merges in only a bold weight, so size and
 * other text attributes still follow the theme.
 */
internal val lambda1: @Composable LazyItemScope.() -> Unit =
    {
        SosText(
            text = "GELECEK VEKALETLER\u0130M",
            color = SosColors.darkGray,
            style = MaterialTheme.typography.titleMedium.merge(TextStyle(fontWeight = FontWeight.Bold))
        )
    }

/**
 * Gives a fixed 16dp vertical gap with no width set.
 */
internal val lambda2: @Composable LazyItemScope.() -> Unit =
    {
        Spacer(modifier = Modifier.height(16.dp))
    }

/**
 * Styled exactly like lambda1; only the title text differs.
 */
internal val lambda3: @Composable LazyItemScope.() -> Unit =
    {
        SosText(
            text = "GE\u00c7M\u0130\u015e VEKALETLER\u0130M",
            color = SosColors.darkGray,
            style = MaterialTheme.typography.titleMedium.merge(TextStyle(fontWeight = FontWeight.Bold))
        )
    }
