/*
 * Previews SosCheckBox unchecked and disabled; the empty callback leaves the fixed value
 * unchanged.
 */
package com.a101.sys.features.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun SosCheckBoxPreview3() {
    SosCheckBox(
        checked = false,
        enabled = false,
        onCheckedChange = {}
    )
}
