/*
 * Builds the landing screen as a composable function object from the state and callbacks handed to
 * its constructor. It places the top bar and BSTrackingContent inside A101SosScaffold, and reads
 * the location flag and the view state from their State holders while composing. Most of the
 * content's events are forwarded to the view model or to the navigation callbacks. Play clicks are
 * gated on location being enabled, and opening the filter sheet first sets the modal type and then
 * shows the sheet in the given coroutine scope.
 */
package com.a101.sys.features.screen.bstracking.landing

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.a101.sys.data.model.bstracking.GetWorkOrdersResponse
import com.a101.sys.data.model.bstracking.PlayButtonUIData
import com.a101.sys.features.component.A101SosScaffold
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The screen holds no state of its own: the states are read through the passed holders, and the
 * modal sheet and scaffold states are owned by the caller.
 */
internal class BSTrackingLandingScreenContent(
    private val scaffoldState: ScaffoldState,
    private val navigateBack: () -> Unit,
    private val viewModel: BSTrackingLandingViewModel,
    private val completedAssigbnebtPagingItems: LazyPagingItems<GetWorkOrdersResponse.Payload>,
    private val navToCompletedFormDetail: (storeCode: String, title: String, id: String) -> Unit,
    private val selectStore: (storeCode: String) -> Unit,
    private val onTargetClicked: (clickedStoreCode: String?) -> Unit,
    private val locationIsEnableDelegate: MutableState<Boolean>,
    private val viewStateDelegate: State<BSTrackingLandingViewState>,
    private val onPlayButtonClicked: (PlayButtonUIData) -> Unit,
    private val context: Context,
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Both delegated reads happen inside the content lambda, so a change to either State
        // recomposes that lambda, and the play-click lambda sees the current location flag.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = { trackingTopBar(navigateBack = navigateBack) },
            content = {
                val isLocationEnable by locationIsEnableDelegate

                val viewState by viewStateDelegate

                BSTrackingContent(
                    isLocationEnable = isLocationEnable,
                    viewState = viewState,
                    viewModel = viewModel,
                    completedAssignPagingItems = completedAssigbnebtPagingItems,
                    trackingCallback = viewModel.trackingCallback(),
                    onAssignToMeClick = { id, storeCode, value ->
                        viewModel.assignToMe(id, storeCode, value)
                    },
                    onPlayButtonClick = { item ->
                        if (isLocationEnable) onPlayButtonClicked(item)
                        else Toast.makeText(
                            context, "Konumunuz kapalı. Lütfen açın.", Toast.LENGTH_SHORT
                        ).show()
                    },
                    navigateToCompletedFormDetail = { storeCode, title, id ->
                        navToCompletedFormDetail(storeCode, title, id)
                    },
                    selectStore = selectStore,
                    onShowFilterSheet = {
                        viewModel.setModalType(BSTrackingLandingModalType.FILTER)
                        scope.launch {
                            // show() is a suspend function, so it runs in the supplied scope. The
                            // modal type has already been set to FILTER synchronously, so it is in
                            // place before the sheet opens.
                            modalState.show()
                        }
                    },
                    onResetFilter = { viewModel.resetFilter() },
                    onTargetClicked = onTargetClicked
                )
            }
        )
    }
}
