package com.a101.sys

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/**
 * The device's camera for scanning screens under Robolectric, where no CameraX implementation is configured and ML Kit
 * is not initialised: the camera provider never arrives (no preview, no frames) and the barcode client is a scanner that
 * is never fed. A job's test hands the decoded code in where the analyzer's callback does. Used as
 * `@Config(shadows = [NoCamera.Provider::class, NoCamera.Scanning::class], instrumentedPackages = [NoCamera.CAMERA, NoCamera.MLKIT])`.
 */
object NoCamera {
    /** The library packages these shadows stand in for (Robolectric instruments only what it is told to). */
    const val CAMERA = "androidx.camera.lifecycle"
    const val MLKIT = "com.google.mlkit.vision.barcode"

    @Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider\$Companion", isInAndroidSdk = false)
    class Provider {
        @Implementation
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = SettableFuture.create()
    }

    @Implements(value = BarcodeScanning::class, isInAndroidSdk = false)
    class Scanning {
        companion object {
            @JvmStatic
            @Implementation
            fun getClient(options: BarcodeScannerOptions): BarcodeScanner =
                Proxy.newProxyInstance(BarcodeScanner::class.java.classLoader, arrayOf(BarcodeScanner::class.java)) { _, method, _ ->
                    if (method.name == "close") null else throw UnsupportedOperationException("no camera frames here: ${method.name}")
                } as BarcodeScanner
        }
    }
}
