/*
 * Sets up process-wide services when the Android application starts: Hilt builds the dependency
 * graph, then onCreate initializes push notifications, the time-zone database, the shared Coil
 * image loader and debug logging, in that order.
 */
package com.a101.sys

import android.app.Application
import coil.Coil
import coil.ImageLoaderFactory
import com.jakewharton.threetenabp.AndroidThreeTen
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltAndroidApp
class A101SosApp : Hilt_A101SosApp() {

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory


    override fun onCreate() {
        // super.onCreate must run first because the generated Hilt base class injects
        // imageLoaderFactory there; reading the field before that throws an uninitialized lateinit
        // error.
        super.onCreate()
        OneSignalInitializer().initialize(this)

        AndroidThreeTen.init(this)
        
        // Sonra Coil'i yapılandır
        Coil.setImageLoader(imageLoaderFactory.newImageLoader())
        
        Timber.plant(Timber.DebugTree())
    }

    class OneSignalInitializer{
        fun initialize(application: Application) {
            // OneSignal
            OneSignal.Debug.logLevel = LogLevel.VERBOSE

            // Initialize with your OneSignal App ID
            OneSignal.initWithContext(application, "YOUR_ONESIGNAL_APP_ID")

            // requestPermission is a suspend function, so it runs in a detached IO coroutine that
            // onCreate does not wait for.
            CoroutineScope(Dispatchers.IO).launch {
                // requestPermission will show the native Android notification permission prompt.
                OneSignal.Notifications.requestPermission(true)
            }
        }
    }

}
