/*
 * Previews SosCheckBox unchecked; the constant value and empty callback keep it unchecked.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun SosCheckBoxPreview2() {
    SosCheckBox(
        checked = false,
        onCheckedChange = {},
    )
}
