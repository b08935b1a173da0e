/*
 * Turns the view model's one-off UI events into screen actions: back navigation, navigation to the
 * product list or the label control report, and a toast. Some navigation arguments come from the
 * current view state at the moment each event is handled, not from the event itself.
 */
package com.a101.sys.features.screen.labelcontrol.camera

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.State
import com.a101.sys.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun collectLabelCheckEvents(
    viewModel: LabelCheckViewModel,
    navigateToBack: (Int) -> Unit,
    navigateToProductList: (String, Int) -> Unit,
    scope: CoroutineScope,
    navigateToLabelControlReport: (String, Int) -> Unit,
    viewState: State<LabelCheckViewState>,
    context: Context
) {
    // collect suspends the calling coroutine while events are consumed, so this function returns
    // only if the event flow ends.
    viewModel.uiEvent.collect { event ->
        when (event) {
            is LabelCheckViewEvent.ExitScreen -> {
                Log.d("LabelCheckScreen", "ExitScreen" + viewState.value.questionSizeReaded)
                navigateToBack(event.count)
            }

            is LabelCheckViewEvent.NavigateToProductList -> {
                val storeCode = event.storeCode
                // The count is read from the view state, so it is whatever value that state holds
                // when this event is processed.
                val totalTicketCount = viewState.value.totalTicketCount
                navigateToProductList(storeCode, totalTicketCount)
            }

            LabelCheckViewEvent.ShowLabelsUpToDateToast -> {
                // The toast is shown from a new coroutine launched in the given scope rather than
                // directly inside the collector.
                scope.launch {
                    Toast.makeText(context, R.string.labels_are_up_to_date, Toast.LENGTH_LONG).show()
                }
            }

            is LabelCheckViewEvent.NavigateToLabelControlReport -> {
                val storeCode = event.storeCode
                val questionSizeReaded = viewState.value.questionSizeReaded
                navigateToLabelControlReport(storeCode, questionSizeReaded)
            }
        }
    }
}
