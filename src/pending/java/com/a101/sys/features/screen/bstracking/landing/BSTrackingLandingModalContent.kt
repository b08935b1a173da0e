/*
 * Draws the body of the landing screen's modal bottom sheet, choosing what to show from modalType
 * in the current view state. FILTER shows the filter modal, whose callbacks write the period, form
 * type and location into the view model. ERROR shows an error sheet built from the state's error
 * text. Each close path hides the shared ModalBottomSheetState inside the supplied coroutine
 * scope, because hide() suspends and cannot run in a click handler. State is read through the
 * State delegate on each call, so every recomposition sees the latest values.
 */
package com.a101.sys.features.screen.bstracking.landing

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.features.component.SosModalBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class BSTrackingLandingModalContent(
    private val viewStateDelegate: State<BSTrackingLandingViewState>,
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState,
    private val viewModel: BSTrackingLandingViewModel
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        sheetScope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // When this bit test on changed matches and the composer is skipping, the previous content
        // is kept and nothing below runs; otherwise the body is rebuilt.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val topModalType = viewStateDelegate.value.modalType
        when (topModalType) {
            BSTrackingLandingModalType.FILTER -> {
                composer.startReplaceableGroup(1291168511)
                FilterModal(

                    visibleDistance = viewStateDelegate.value.distanceFilterIsVisible,
                    visibleFormType = viewStateDelegate.value.formTypeFilterIsVisible,
                    onDismissFilter = {
                        scope.launch {
                            // Plain dismissal only closes the sheet; selections already pushed to
                            // the view model stay as they are.
                            modalState.hide()
                        }
                    },
                    filterFormTypeData = viewStateDelegate.value.filterFormTypeData,
                    selectedPeriodId = viewStateDelegate.value.selectedPeriodId,
                    updateSelectedPeriod = {
                        viewModel.setSelectedPeriod(it)
                    },
                    updateSelectedFormType = {
                        viewModel.setSelectedForm(it)
                    },
                    updateLatLong = { latitude, longitude ->
                        viewModel.setDistance(latitude, longitude)
                    },
                    dismissFilterForAssigment = {
                        viewModel.getMyForm()
                        scope.launch {
                            // Unlike onDismissFilter, this path first calls getMyForm on the view
                            // model and only then closes the sheet, so the request starts before
                            // the hide animation.
                            modalState.hide()
                        }
                    },
                    composer,
                    0x1000
                )
                composer.endReplaceableGroup()
            }
            BSTrackingLandingModalType.ERROR -> {
                composer.startReplaceableGroup(1292608058)
                // A null errorText, or a null title or message inside it, falls back to an empty
                // string, so the sheet still opens with the image and the OK button.
                SosModalBottomSheet(
                    onButtonClick = {
                        scope.launch {
                            modalState.hide()
                        }
                    },
                    title = viewStateDelegate.value.errorText?.title ?: "",
                    description = viewStateDelegate.value.errorText?.message ?: "",
                    buttonTitle = stringResource(R.string.button_ok, composer, 0),
                    image = R.drawable.ic_rectangle_error,
                    buttonType = null,
                    composer = composer,
                    changed = 0,
                    mask0 = 0b100001
                )
                composer.endReplaceableGroup()
            }
            else -> {
                // Other modal types draw nothing, but they still open and close their own group
                // like the other branches.
                composer.startReplaceableGroup(1293267304)
                composer.endReplaceableGroup()
            }
        }
    }
}
