/*
 * Collects view events from the add-case-report view model and turns each one into a navigation
 * callback, a sheet action or an auth callback. The suspend emit runs on the collecting coroutine.
 * Showing the sheet is launched in the given scope, so emit returns without waiting for the
 * animation.
 */
package com.a101.sys.features.screen.casereport.addcase

import androidx.compose.material3.SheetState
import com.a101.sys.domain.datastate.imagedetail.ImageDetailInitialData
import com.a101.sys.utils.Utility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AddCaseReportScreenEventCollector(
private val navigateToBack: (refresh: Boolean) -> Unit,
private val navigateToImageDetailScreen: (imageData: String) -> Unit,
private val scope: CoroutineScope,
private val unauthorized: () -> Unit,
private val forbidden: () -> Unit,
private val state: SheetState
) : FlowCollector<AddCaseReportViewEvent> {
    override suspend fun emit(value: AddCaseReportViewEvent) {
        when(value) {
            is AddCaseReportViewEvent.AddCaseReportSuccess -> {
                // Passes true as the refresh flag after a successful add.
                navigateToBack(true)
            }

            is AddCaseReportViewEvent.NavigateToImageDetail -> {
                // The image is wrapped in ImageDetailInitialData and serialized to JSON, because
                // the navigation callback only accepts a String.
                navigateToImageDetailScreen(
                    Utility.toJson(ImageDetailInitialData(value.image))
                )
            }

            is AddCaseReportViewEvent.ShowModal -> {
                // SheetState.show suspends until the animation ends, so it runs in its own launch.
                scope.launch {
                    state.show()
                }
            }

            is AddCaseReportViewEvent.Unauthorized -> {
                unauthorized()
            }

            is AddCaseReportViewEvent.Forbidden -> {
                forbidden()
            }
        }
    }
}
