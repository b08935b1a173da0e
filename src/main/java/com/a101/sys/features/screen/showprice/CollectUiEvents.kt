package com.a101.sys.features.screen.showprice

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import binding.CameraLifecycleProvider
import builders.AnalysisBuilder
import camera.CameraHandle
import camera.CameraLensSelector
import camera.PreviewBuilder
import camera.PreviewUseCase
import com.a101.sys.R
import com.a101.sys.utils.extensions.orZero
import compat.ContextExecutors
import concurrent.CallbackFuture
import dispatch.MutableState
import app.dispatch.StateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import view.CameraPreviewView
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.Ref

/**
 * Suspends while collecting view-model events until the flow completes or the calling coroutine is
 * cancelled.
 */
internal suspend fun collectUiEvents(
    viewModel: ShowPriceViewModel,
    navigateToBack: () -> Unit,
    navigateToProductList: (storeCode: String) -> Unit,
    scope: CoroutineScope,
    viewStateDelegate: StateHolder<ShowPriceViewState>,
    context: Context,
    cameraProviderFuture: CallbackFuture<CameraLifecycleProvider>,
    cameraProvider: Ref.ObjectRef<CameraLifecycleProvider?>,
    camera: MutableState<CameraHandle?>,
    lifecycleOwner: LifecycleOwner,
    cameraSelector: CameraLensSelector,
    flashLightState: MutableState<Boolean>,
    pview: CameraPreviewView,
    previewDelegate: MutableState<PreviewUseCase?>,
    cameraExecutor: ExecutorService
) {

    viewModel.uiEvent.collect {
        when (it) {
            ShowPriceViewEvent.ExitScreen -> {
                // Leaving with products present asks for confirmation first; otherwise the screen
                // closes at once.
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
                scope.launch {
                    // The flag is set right away, before the provider is ready, because binding
                    // itself waits for the future.
                    viewModel.setCameraBinded(true)
                    // The listener runs on the main executor after the provider future completes,
                    // so get() inside bindCamera returns without waiting.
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
                        ContextExecutors.mainExecutor(context)
                    )

                }
            }

            ShowPriceViewEvent.OnCameraUnBind -> {
                scope.launch {
                    // Does nothing if no provider has been obtained yet.
                    cameraProvider.element?.unbindAll()
                    viewModel.setCameraBinded(false)

                }
            }

            else -> Unit
        }
    }
}

// Binds the preview and the barcode analysis to the lifecycle once the provider is available.
private fun bindCamera(
    cameraProvider: Ref.ObjectRef<CameraLifecycleProvider?>,
    cameraProviderFuture: CallbackFuture<CameraLifecycleProvider>,
    camera: MutableState<CameraHandle?>,
    lifecycleOwner: LifecycleOwner,
    cameraSelector: CameraLensSelector,
    flashLightState: MutableState<Boolean>,
    pview: CameraPreviewView,
    previewDelegate: MutableState<PreviewUseCase?>,
    viewModel: ShowPriceViewModel,
    cameraExecutor: ExecutorService
) {

    val preview = PreviewBuilder(1).build().apply {
        this.setSurfaceProvider(pview.surfaceProvider)
    }

    previewDelegate.value = preview
    // Kept in the shared ref so a later OnCameraUnBind can unbind through it.
    cameraProvider.element = cameraProviderFuture.get()

    val price = BarcodeAnalyserShowPrice { barcode ->
        barcode.forEach {
            it.source.rawValue()?.let {
                viewModel.barcodeCheck(it)
            }
        }
    }
    val analysis = AnalysisBuilder(10).apply {
        this.setBackpressureStrategy(0)
    }.build().apply {
        this.setAnalyzer(cameraExecutor, price)
    }

    try {
        // Earlier bindings are cleared first, so repeating the bind event does not stack use
        // cases.
        cameraProvider.element?.unbindAll()
        camera.value = cameraProvider.element?.bindToLifecycle(
            lifecycleOwner,
            cameraSelector,
            previewDelegate.value,
            analysis
        )

        // The new camera does not carry over torch state, so the saved flash setting is reapplied.
        camera.value?.control()?.enableTorch(flashLightState.value)
    } catch (e: Exception) {
        Log.d("TAG", "CameraPreview: ${e.localizedMessage}")
    }
}
