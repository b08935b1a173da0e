/*
 * Shows the empty-state screen for a missing location permission, with the same image and
 * description as the location-off screen. The button runs launchPermissionRequest.
 */
package com.a101.sys.utils.location

import androidx.compose.runtime.Composable
import com.a101.sys.R
import com.a101.sys.features.component.SosEmptyScreenBody

@Composable
fun NeedLocationPermission(launchPermissionRequest: () -> Unit){
    SosEmptyScreenBody(
        imageRes = R.drawable.ic_need_location,
        title = "Konum İzinleri Kapalı",
        descText = "Uygulamada adresini görebilmen için konum izinlerini bizimle paylaşman gerekiyor.",
        buttonText = "Ayarlara Git",
        onClick =launchPermissionRequest
    )
}
