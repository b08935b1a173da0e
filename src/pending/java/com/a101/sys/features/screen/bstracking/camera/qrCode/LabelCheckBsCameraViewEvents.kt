/*
 * Collects the view model's UI events and turns each into a navigation callback or a toast. It
 * suspends while uiEvent is being collected, so it must be called from a coroutine, and each event
 * is handled before the next is taken.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import com.a101.sys.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun collectLabelCheckEvents(
    viewModel: LabelCheckBsViewModel,
    navigateToBack: (count: Int) -> Unit,
    navigateToProductList: (storeCode: String, totalTicketCount: Int) -> Unit,
    scope: CoroutineScope,
    navigateToLabelControlReport: (storeCode: String, questionSizeReaded: Int) -> Unit,
    viewState: State<LabelCheckBsViewState>,
    context: Context
) {
    viewModel.uiEvent.collect { event ->
        when (event) {
            is LabelCheckBsViewEvent.ExitScreen -> {
                navigateToBack(event.count)
            }
            is LabelCheckBsViewEvent.NavigateToProductList -> {
                // The ticket count comes from the view state at handling time, not from the event.
                navigateToProductList(event.storeCode, viewState.value.totalTicketCount)
            }
            LabelCheckBsViewEvent.ShowLabelsUpToDateToast -> {
                // The toast is shown from a coroutine launched on the supplied scope, and
                // collection resumes right after launching it.
                scope.launch {
                    Toast.makeText(
                        context,
                        R.string.labels_are_up_to_date,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            is LabelCheckBsViewEvent.NavigateToLabelControlReport -> {
                // As with the product list, the read count is taken from the current view state.
                navigateToLabelControlReport(event.storeCode, viewState.value.questionSizeReaded)
            }
        }
    }
}
