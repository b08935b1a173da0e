/*
 * Shows the empty-state screen for when device location is off. The button passes its tap to the
 * caller's launchSettingRequest callback.
 */
package com.a101.sys.utils.location

import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.features.component.SosEmptyScreenBody

@Composable
fun NeedLocationEnabled(launchSettingRequest: () -> Unit) {
    SosEmptyScreenBody(
        imageRes = R.drawable.ic_need_location,
        title = "Konumunuz Kapalı",
        descText = "Uygulamada adresini görebilmen için konum izinlerini bizimle paylaşman gerekiyor.",
        buttonText = "Ayarlara Git",
        onClick = launchSettingRequest
    )
}
