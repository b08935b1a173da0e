/*
 * Draws a back-arrow icon button that passes each tap to the caller's onClick lambda.
 */
package com.a101.sys.features.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
fun SosNavigateBack(onClick: () -> Unit) {
    // The AutoMirrored arrow flips in right-to-left layouts; the empty description gives it no
    // label text.
    IconButton(onClick = onClick, content = { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "") })
}
