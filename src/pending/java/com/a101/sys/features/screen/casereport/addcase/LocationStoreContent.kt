/*
 * Composable content for the store-selection sheet that branches on whether location is enabled in
 * the current view state. When enabled, it launches LoadLocationEffect and renders the store modal
 * with the search text, nearby stores and the paged store list, wiring each callback to a small
 * action class bound to the view model or sheet. When disabled, it renders a prompt whose button
 * asks the view model to check location settings. Each branch is wrapped in its own replaceable
 * group, so switching between them replaces the content instead of reusing slots from the other
 * branch.
 */
package com.a101.sys.features.screen.casereport.addcase

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.a101.sys.features.component.SosSelectStoreModal
import com.a101.sys.utils.location.NeedLocationEnabled
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class LocationStoreContent(
    private val allStorePagingItems: Ref.ObjectRef<LazyPagingItems<*>>,
    private val viewStateDelegate: State<AddCaseReportViewState>,
    private val viewModel: AddCaseReportViewModel,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
    private val context: Context,
    private val settingResultRequest: ActivityResultLauncher<IntentSenderRequest>
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0xB) == 0x2 && composer.skipping)
            composer.skipToGroupEnd()
        else
            if (currentViewState(viewStateDelegate).isLocationEnabled) {
                composer.startReplaceableGroup(325802283)
                // Keyed on Unit, so the effect starts once when this branch enters composition and
                // is not restarted on recomposition; it is cancelled if location becomes disabled
                // and the branch leaves.
                LaunchedEffect(Unit, LoadLocationEffect(viewModel), composer)
                // The view state is read afresh for each argument, so values track the latest
                // state; a null search text becomes an empty string, and the paged list comes from
                // the shared reference's current element.
                SosSelectStoreModal(
                    modifier = Modifier,
                    searchText = currentViewState(viewStateDelegate).searchText.orEmpty(),
                    onTextChanged = OnStoreSearch(viewModel),
                    onSelectStore = OnStoreSelect(viewModel),
                    onBack = OnStoreBack(viewModel),
                    nearByStoreList = currentViewState(viewStateDelegate).nearByStoreList,
                    storeWorkOrderList = allStorePagingItems.element,
                    onDismiss = OnStoreDismiss(scope, state),
                    composer = composer,
                    changed = 0x240006
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(326977772)
                // The callback builds a LocationSettingResult around the settings launcher and
                // passes it with the context on each click, not once per composition.
                NeedLocationEnabled(
                    onEnableLocation = { viewModel.checkLocationSetting(context, LocationSettingResult(settingResultRequest)) },
                    composer = composer,
                    changed = 0
                )
                composer.endReplaceableGroup()
            }
    }
}
