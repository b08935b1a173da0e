/*
 * Compose preview that renders the app theme around empty content.
 */
package com.a101.sys

import androidx.compose.runtime.Composable
import com.a101.sys.features.ui.theme.A101SOSTheme

@Composable
fun DefaultPreview() {
    A101SOSTheme {

    }
}
