/*
 * Shows a title string as a plain Material Text with default styling.
 */
package com.a101.sys.features.screen.audit

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun TitleText(title: String) {
    Text(title)
}
