/*
 * Holds two reusable composable lambdas for the wastage register screen: a styled text label drawn
 * inside an animated-visibility content scope, and a barcode icon for a plain composable slot.
 */
package com.a101.sys.features.screen.wastage.register

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors

/**
 * The AnimatedVisibilityScope receiver means this can only run as content of an AnimatedVisibility
 * call. Merging the SpanStyle overrides just the font size, to 12sp, and keeps the rest of
 * titleMedium.
 */
internal val invalidCodeLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    SosText(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
        text = "Geçersiz Kod",
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.titleMedium.merge(SpanStyle(fontSize = 12.sp)),
        color = SosColors.tartOrange)
}

/**
 * With no receiver, this fits any plain composable slot, such as an icon parameter.
 */
internal val cameraIconLambda: @Composable (() -> Unit) =
        @Composable {
          // The contentDescription gives accessibility services a label for the drawable.
          Icon(painter = painterResource(id = R.drawable.ic_wastage_barcode),
              contentDescription = "camera")
        }
