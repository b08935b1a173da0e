/*
 * Renders the price-check screen as a composable callable: inside A101SosScaffold it reads the
 * current ShowPriceViewState, works out whether the bound camera has a flash unit, and hands
 * Content the view model's search handlers plus three callbacks. The back callback either asks the
 * view model to show its back dialog or navigates back. The list callback passes the scanned
 * products and the store code to navigateToList. The flashlight callback switches the camera
 * torch. The callbacks read the camera and state holders when they are called, so they see values
 * that changed after composition.
 */
package com.a101.sys.features.screen.showprice

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.camera.view.PreviewView
import androidx.camera.core.Camera
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import com.a101.sys.data.model.acceptgood.Product
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.utils.extensions.orZero

class ShowPriceScaffoldContent(
    private val viewModel: ShowPriceViewModel,
    private val flashLightState: MutableState<Boolean>,
    private val camera: MutableState<Camera?>,
    private val pview: PreviewView,
    private val navigateToList: (ArrayList<Product>, String) -> Unit,
    private val viewStateDelegate: State<ShowPriceViewState>,
    private val navigateToBack: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        A101SosScaffold {
            val videModel: ShowPriceViewState = viewStateDelegate.value
            // This is false while no camera is bound, because a null chain does not equal true.
            val isActive: Boolean =
                camera.value?.cameraInfo?.hasFlashUnit() == true
            // The lambda is rebuilt on every recomposition and checks the latest products at click
            // time.
            val navigateToListener: () -> Unit =
                {
                    // Leaving with scanned products asks for confirmation first
                    val isNonEmpty: Boolean? = viewStateDelegate.value.product?.size.orZero() > 0
                    if (isNonEmpty == true) viewModel.showBackDialog() else navigateToBack()
                }

            // The lambda is remembered per navigateToList and state holder. A null list becomes an
            // empty one, and the store code is read when the lambda is called, not when it is
            // composed.
            val onRetakeBarcode: (ArrayList<Product>?) -> Unit =
                remember(navigateToList, viewStateDelegate) {
                    { list ->
                        navigateToList(list ?: arrayListOf(), viewStateDelegate.value.storeCode)
                    }
                }
            // The lambda is remembered with no keys, which still works after the camera changes
            // because camera.value is read on each call.
            val onFlashlight: (Boolean) -> Unit =
                remember {
                    { enabled ->
                        val currentCamera: Camera? = camera.value
                        // Nothing happens when no camera is bound yet.
                        currentCamera?.cameraControl?.enableTorch(enabled)
                    }
                }
            Content(
                viewModel = viewModel,
                viewState = videModel,
                flashLightState = flashLightState,
                hasFlashUnit = isActive,
                previewView = pview,
                navigateToBack = navigateToListener,
                navigateToList = onRetakeBarcode,
                onSearchQueryChanged = viewModel::onSearchQueryChange,
                onSearchClear = viewModel::onSearchClear,
                onFlashChange = onFlashlight
            )
        }
    }
}
