/*
 * Renders the available-jobs area as the body of an animated content switch driven by a loading
 * flag. While the flag is true it fills the space with a loading animation. Otherwise it shows
 * AvailableJobs, built from the stored view state, and passes the add, filter and reset callbacks
 * through.
 */
package com.a101.sys.features.screen.bstracking.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.a101.sys.features.component.SosLoadingAnimation
import com.a101.sys.features.screen.bstracking.landing.BSTrackingLandingViewState

internal class AvailableJobsContentAnimated(
    private val onAddClicked: (formId: String, storeCode: String, transSapRegister: Int?) -> Unit,
    private val viewState: BSTrackingLandingViewState,
    private val onFilterClicked: () -> Unit,
    private val onFilterReset: () -> Unit,
) : @Composable AnimatedContentScope.(Boolean) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, isLoading: Boolean) {
        if (isLoading) {
            Column(modifier = Modifier.fillMaxSize()) {
                SosLoadingAnimation()
            }
        } else {
            // The view state is fixed when this object is built, so a newer state only shows up
            // through a new instance.
            Column(modifier = Modifier.fillMaxSize()) {
                AvailableJobs(
                    onAddClicked = { id, storeName, transSapRegister ->
                        onAddClicked(id, storeName, transSapRegister)
                    },
                    viewState = viewState,
                    onFilterClicked = onFilterClicked,
                    onFilterReset = onFilterReset,
                )
            }
        }
    }
}
