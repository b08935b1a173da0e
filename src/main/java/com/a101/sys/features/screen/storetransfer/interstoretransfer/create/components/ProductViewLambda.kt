/*
 * Shows the label "Geçersiz Kod" (invalid code) as one line of text filling the width. It is
 * start-aligned, has 16dp padding on both sides, and uses the tartOrange color with the
 * titleMedium style resized to 12sp.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors

/**
 * Because the receiver is AnimatedVisibilityScope, this can be passed directly as
 * AnimatedVisibility content. The body never uses the scope.
 */
internal val ProductViewLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    SosText(
        text = "Geçersiz Kod",
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        textAlign = TextAlign.Start,
        color = SosColors.tartOrange,
        style = MaterialTheme.typography.titleMedium.copy(
            fontSize = 12.sp
        )
    )
}
