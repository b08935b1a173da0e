/*
 * Previews SosCheckBox as checked; the constant value and empty callback mean it never toggles.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun SosCheckBoxPreview1() {
    SosCheckBox(
        checked = true,
        onCheckedChange = {}
    )
}
