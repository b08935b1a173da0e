/*
 * Gates the tracking flow on device location. checkLocationIsEnabled reports whether the GPS
 * provider is on. When it is off, LocationIsNotEnableContent shows a centred prompt with a button
 * that calls OpenLocationSettings to open the system location settings screen. Nothing here
 * re-checks the state when the user returns, so the caller must call checkLocationIsEnabled again.
 */
package com.a101.sys.features.screen.bstracking.landing.components

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.bsTrackingCount

@Composable
fun LocationIsNotEnableContent(
    context: Context,
    ){
    Column(
        modifier =  Modifier.fillMaxSize(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
       SosText(text = "Devam etmek için lütfen konumu açın.",
           color = SosColors.BLACK,
           style = MaterialTheme.typography.bsTrackingCount().merge(
               TextStyle(
                   fontSize = 16.sp,
                   fontWeight = FontWeight.Medium
               )
           ))
       Spacer(modifier = Modifier.height(16.dp))
        // The click only launches the settings screen; turning location on is left to the user.
        SosButton(text = "KONUMU AÇ", onClick = {
            OpenLocationSettings(context)
        })
    }
}

fun OpenLocationSettings(context: Context) {
    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    // startActivity throws if no activity handles the intent, or if a non-activity context is used
    // without a new-task flag. Either way the failure is only logged, so the button appears to do
    // nothing.
    try {
        context.startActivity(intent)
    } catch (e: Exception) {
        // A null exception message is logged as the text "null".
        Log.e("LocationSettings", e.message.toString())
    }
}

fun checkLocationIsEnabled(context: Context): Boolean {
    val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Only the GPS provider is checked, so a device with only network location on counts as
    // disabled.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}
