/*
 * Collects the show-price view model's UI events and turns them into back navigation, navigation
 * to the product list, a toast, and CameraX bind or unbind steps. For a bind event, the code waits
 * on the camera provider future. Then bindCamera puts a preview on the given PreviewView and adds
 * an image analysis that passes each non-null raw value to barcodeCheck. The provider it obtains
 * is kept in the shared ObjectRef so that a later unbind event can call unbindAll on it. The bound
 * camera goes into a MutableState, and the view model's camera-bound flag is updated on both
 * events.
 */
package com.a101.sys.features.screen.showprice

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.camera.view.PreviewView
import androidx.camera.core.CameraSelector
import com.google.common.util.concurrent.ListenableFuture
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.core.Camera
import androidx.camera.core.Preview
import androidx.compose.runtime.MutableState
import com.a101.sys.R
import com.a101.sys.utils.extensions.orZero
import androidx.core.content.ContextCompat
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.Ref

internal suspend fun collectUiEvents(
    viewModel: ShowPriceViewModel,
    navigateToBack: () -> Unit,
    navigateToProductList: (storeCode: String) -> Unit,
    scope: CoroutineScope,
    viewStateDelegate: State<ShowPriceViewState>,
    context: Context,
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    cameraProvider: Ref.ObjectRef<ProcessCameraProvider?>,
    camera: MutableState<Camera?>,
    lifecycleOwner: LifecycleOwner,
    cameraSelector: CameraSelector,
    flashLightState: MutableState<Boolean>,
    pview: PreviewView,
    previewDelegate: MutableState<Preview?>,
    cameraExecutor: ExecutorService
) {

    // Suspends for as long as the flow keeps emitting, so the caller's coroutine stays busy here.
    viewModel.uiEvent.collect {
        when (it) {
            ShowPriceViewEvent.ExitScreen -> {
                // If the view state holds any products, leaving is confirmed through the view
                // model's back dialog rather than by navigating away at once.
                if (viewStateDelegate.value.product?.size.orZero() > 0) {
                    viewModel.showBackDialog()
                } else {
                    navigateToBack()
                }
            }

            is ShowPriceViewEvent.NavigateToProductList -> {
                navigateToProductList(it.storeCode)
            }

            ShowPriceViewEvent.ShowLabelsUpToDateToast -> {
                scope.launch {
                    Toast.makeText(
                        context,
                        R.string.labels_are_up_to_date,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            ShowPriceViewEvent.OnCameraBind -> {
                // The bound flag is set at once, before the provider is ready, so it is already
                // true while binding is still pending.
                scope.launch {
                    viewModel.setCameraBinded(true)
                    // The listener runs on the main executor when the future completes, or right
                    // away if it has already completed, so bindCamera always sees a finished
                    // future.
                    cameraProviderFuture.addListener(
                        Runnable {
                            bindCamera(
                                cameraProvider,
                                cameraProviderFuture,
                                camera,
                                lifecycleOwner,
                                cameraSelector,
                                flashLightState,
                                pview,
                                previewDelegate,
                                viewModel,
                                cameraExecutor
                            )
                        },
                        ContextCompat.getMainExecutor(context)
                    )

                }
            }

            ShowPriceViewEvent.OnCameraUnBind -> {
                scope.launch {
                    // The ref holds a provider only after bindCamera has run, so with no earlier
                    // bind nothing is unbound, but the flag is still cleared.
                    cameraProvider.element?.unbindAll()
                    viewModel.setCameraBinded(false)

                }
            }

            else -> Unit
        }
    }
}

// Binds the preview and the barcode analysis to the lifecycle once the provider is available.
internal fun bindCamera(
    cameraProvider: Ref.ObjectRef<ProcessCameraProvider?>,
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    camera: MutableState<Camera?>,
    lifecycleOwner: LifecycleOwner,
    cameraSelector: CameraSelector,
    flashLightState: MutableState<Boolean>,
    pview: PreviewView,
    previewDelegate: MutableState<Preview?>,
    viewModel: ShowPriceViewModel,
    cameraExecutor: ExecutorService
) {

    val preview = Preview.Builder().build().apply {
        this.setSurfaceProvider(pview.surfaceProvider)
    }

    previewDelegate.value = preview
    // This is called only from the future's listener, so get returns the finished provider without
    // waiting.
    cameraProvider.element = cameraProviderFuture.get()

    // The analyser hands each frame's barcodes to the view model, and barcodes with a null raw
    // value are dropped.
    val price = BarcodeAnalyserShowPrice { barcode ->
        barcode.forEach {
            it.rawValue?.let {
                viewModel.barcodeCheck(it)
            }
        }
    }
    val analysis = ImageAnalysis.Builder().apply {
        this.setBackpressureStrategy(0)
    }.build().apply {
        this.setAnalyzer(cameraExecutor, price)
    }

    try {
        // Clears use cases bound earlier so that repeated bind events leave only this preview and
        // analysis attached.
        cameraProvider.element?.unbindAll()
        camera.value = cameraProvider.element?.bindToLifecycle(
            lifecycleOwner,
            cameraSelector,
            previewDelegate.value,
            analysis
        )

        // The stored flashlight state is applied to the newly bound camera, so the torch setting
        // survives a rebind.
        camera.value?.cameraControl?.enableTorch(flashLightState.value)
    } catch (e: Exception) {
        // A failed bind is only logged, and camera keeps its earlier value, even though unbindAll
        // may already have run.
        Log.d("TAG", "CameraPreview: ${e.localizedMessage}")
    }
}
