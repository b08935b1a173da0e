/*
 * Fetches Firebase Remote Config values and hands them to a callback once fetch-and-activate
 * completes. Both functions do nothing when the activity is null, so the callback then never runs.
 * On a failed fetch, the boolean variant reports false while the long variant never calls back.
 */
package com.a101.sys.utils.firebase

import android.app.Activity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

fun RemoteConfig(isQa: Boolean, activity: Activity?, onReturn: (Boolean?) -> Unit) {
    val configKey =
        if (isQa) "enable_label_campaign_check_qa" else "enable_label_campaign_check"
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    val builder = FirebaseRemoteConfigSettings.Builder()
    // A zero interval lets each call go to the server instead of reusing an earlier cached fetch.
    builder.setMinimumFetchIntervalInSeconds(0L)
    remoteConfig.setConfigSettingsAsync(builder.build())
    if (activity != null) {
        remoteConfig.fetchAndActivate().addOnCompleteListener(
            activity
        ) { task ->
            if (task.isSuccessful) {
                onReturn.invoke(remoteConfig.getBoolean(configKey))
            } else {
                onReturn.invoke(false)
            }
        }
    }

}

fun getRemoteConfig(activity: Activity?, configName: String, onReturn: (Long?) -> Unit) {
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    val builder = FirebaseRemoteConfigSettings.Builder()
    builder.setMinimumFetchIntervalInSeconds(0L)
    remoteConfig.setConfigSettingsAsync(builder.build())
    if (activity != null) {
        remoteConfig.fetchAndActivate().addOnCompleteListener(
            activity
        ) { task ->
            if (task.isSuccessful) {
                onReturn.invoke(remoteConfig.getValue(configName).asLong())
            }
        }
    }

}
