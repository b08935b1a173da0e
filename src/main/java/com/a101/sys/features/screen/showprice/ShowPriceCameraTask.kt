package com.a101.sys.features.screen.showprice

import A0.m0_2
import E.r_2
import X.k_2
import androidx.lifecycle.C_2
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.z_2
import p7.b_2

/**
 * Holds every argument both camera steps need, so either step can run as one Runnable on an
 * executor. mode picks the step.
 */
class ShowPriceCameraTask(
    val cameraRef: z_2,
    val cameraProviderFuture: b_2,
    val cameraState: m0_2,
    val lifecycleOwner: C_2,
    val barcodeScanner: r_2,
    val imageAnalysis: m0_2,
    val previewView: k_2,
    val cameraSelector: m0_2,
    val viewModel: ShowPriceViewModel,
    val executor: ExecutorService,
    val mode: Int,
) : Runnable {

    override fun run() {
        // Mode 0 runs the provider-ready callback; any other mode binds the camera directly.
        when (mode) {
            0 -> {
                startCameraOnProviderReady(
                    cameraRef, cameraProviderFuture, cameraState, lifecycleOwner, barcodeScanner,
                    imageAnalysis, previewView, cameraSelector, viewModel, executor
                )
            }

            else -> {
                // bindCamera takes the future as J.b_2, so this branch casts it. A future of
                // another type throws ClassCastException here.
                bindCamera(
                    cameraRef, cameraProviderFuture as J.b_2, cameraState, lifecycleOwner, barcodeScanner,
                    imageAnalysis, previewView, cameraSelector, viewModel, executor
                )
            }
        }
    }
}
