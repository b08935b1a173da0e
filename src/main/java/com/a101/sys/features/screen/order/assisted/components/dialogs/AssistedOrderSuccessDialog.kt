/*
 * Defines two bottom-sheet dialogs that end an assisted order. The failure sheet shows the view
 * state's title and error with an error icon, and the success sheet shows fixed success strings
 * with a check icon. Both dismiss the same way: the button launches a coroutine in the caller's
 * scope that hides the sheet and then calls navigateToBack with the store code.
 */
package com.a101.sys.features.screen.order.assisted.components.dialogs

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.screen.order.assisted.AssistedOrderViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AssistedOrderFailDialog(
    scope: CoroutineScope,
    modalState: ModalBottomSheetState,
    navigateToBack: (String?) -> Unit,
    viewState: AssistedOrderViewState
) {
    SosModalBottomSheet(
        title = viewState.title.orEmpty(),
        message = viewState.error,
        buttonText = stringResource(R.string.button_ok),
        icon = R.drawable.ic_rectangle_error,
        onClick = {
            scope.launch {
                // hide() suspends until the sheet finishes closing, so it has to run inside
                // scope.launch, and navigation waits until the sheet is gone.
                modalState.hide()
                navigateToBack.invoke(viewState.storeCode)
            }
        }
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AssistedOrderSuccessDialog(
    scope: CoroutineScope,
    modalState: ModalBottomSheetState,
    navigateToBack: (String?) -> Unit,
    viewState: AssistedOrderViewState
) {
    // Apart from storeCode, this sheet ignores the view state and always shows the same resource
    // text.
    SosModalBottomSheet(
        title = stringResource(R.string.order_success_modal_title),
        message = stringResource(R.string.order_success_modal_msg),
        buttonText = stringResource(R.string.button_ok),
        icon = R.drawable.ic_rectangle_check,
        onClick = {
            scope.launch {
                modalState.hide()
                navigateToBack.invoke(viewState.storeCode)
            }
        }
    )
}
