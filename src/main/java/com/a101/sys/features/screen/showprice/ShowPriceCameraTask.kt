/*
 * Starts the price-screen camera in two stages through one Runnable type. A task built with mode 0
 * registers a second task, built with mode 1, as a listener on the camera provider future. That
 * listener runs on the given executor once the future completes, and it hands the same arguments
 * to bindCamera. Every argument, including the shared cameraRef holder and the cameraState and
 * cameraSelector states, passes through both stages unchanged, so whatever bindCamera writes to
 * them is what the calling screen sees.
 */
package com.a101.sys.features.screen.showprice

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.core.Preview
import androidx.camera.core.Camera
import kotlin.jvm.internal.Ref
import androidx.camera.core.CameraSelector
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.camera.view.PreviewView
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService

/**
 * Holds the ten values the camera steps need, plus mode, which picks the step that run() takes.
 */
class ShowPriceCameraTask(
    val cameraRef: Ref.ObjectRef<ProcessCameraProvider?>,
    val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    val cameraState: MutableState<Camera?>,
    val lifecycleOwner: LifecycleOwner,
    val barcodeScanner: CameraSelector,
    val imageAnalysis: MutableState<Boolean>,
    val previewView: PreviewView,
    val cameraSelector: MutableState<Preview?>,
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
                // bindCamera takes the future as ListenableFuture, so this branch casts it. A future of
                // another type throws ClassCastException here.
                bindCamera(
                    cameraRef, cameraProviderFuture as ListenableFuture<ProcessCameraProvider>, cameraState, lifecycleOwner, barcodeScanner,
                    imageAnalysis, previewView, cameraSelector, viewModel, executor
                )
            }
        }
    }
}

/**
 * Mode 0: waits for the provider future, then runs the binding step (mode 1) on the executor.
 */
private fun startCameraOnProviderReady(
    cameraRef: Ref.ObjectRef<ProcessCameraProvider?>,
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    cameraState: MutableState<Camera?>,
    lifecycleOwner: LifecycleOwner,
    barcodeScanner: CameraSelector,
    imageAnalysis: MutableState<Boolean>,
    previewView: PreviewView,
    cameraSelector: MutableState<Preview?>,
    viewModel: ShowPriceViewModel,
    executor: ExecutorService,
) {
    // The listener runs only after the future has completed, so the mode 1 task can read the
    // provider without blocking. addListener runs it on executor rather than on the thread that
    // called this function.
    cameraProviderFuture.addListener(
        ShowPriceCameraTask(
            cameraRef, cameraProviderFuture, cameraState, lifecycleOwner, barcodeScanner,
            imageAnalysis, previewView, cameraSelector, viewModel, executor, 1
        ),
        executor
    )
}
