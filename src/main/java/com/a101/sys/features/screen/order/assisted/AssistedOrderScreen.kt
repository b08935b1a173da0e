/*
 * Renders the assisted order screen from the view model's `uiState`, inside a scaffold that is
 * wrapped by a modal bottom sheet. Which sheet is shown depends on `assistedModalState`. The sheet
 * state rejects any requested change to Hidden. One-shot `uiEvent` emissions either open the sheet
 * or hand the selected item to `onDetailClick`. `Content` chooses between an empty body, a done
 * body and the searchable item list. It shares a remembered visibility flag with the done button.
 * `KeepScreenOn` keeps the display awake while this screen is composed.
 */
package com.a101.sys.features.screen.order.assisted

import android.widget.LinearLayout
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.a101.sys.data.model.order.GetOrderResponse
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.screen.order.assisted.components.dialogs.AssistedOrderFailDialog
import com.a101.sys.features.screen.order.assisted.components.dialogs.AssistedOrderSuccessDialog
import com.a101.sys.features.screen.order.assisted.components.dialogs.AssistedOrderTopBar
import com.a101.sys.features.screen.order.assisted.components.dialogs.AssistedOrdersContentDialogs
import com.a101.sys.features.screen.order.assisted.components.dialogs.AssistedOrdersSosEmptyScreenBody
import com.a101.sys.features.screen.order.assisted.components.dialogs.AssistedOrdersSosEmptyScreenBodyDone
import com.a101.sys.features.screen.order.assisted.components.dialogs.SosAssistedAppDialog
import com.a101.sys.features.screen.order.assisted.components.dialogs.SosAssistedColorDialog
import com.a101.sys.features.screen.order.assisted.components.enums.AssistedModalState
import com.a101.sys.features.screen.order.assisted.components.enums.AssistedOrderViewEvent
import com.a101.sys.features.screen.order.assisted.components.items.AssistedOrderDoneButton
import com.a101.sys.features.screen.order.assisted.components.items.AssistedOrderItems
import com.a101.sys.features.screen.order.assisted.components.items.AssistedOrderProductHeader
import com.a101.sys.features.screen.order.assisted.components.items.AssistedOrderSearch
import com.a101.sys.features.screen.order.assisted.components.items.TopSection
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AssistedOrderScreen(
    viewModel: AssistedOrderViewModel,
    navigateToBack: (String) -> Unit,
    navigateToGuide: (newList: List<GetOrderResponse.Payload.Item>?, search: Boolean, limitOrDeltaSearch: Boolean) -> Unit,
    onDetailClick: (item: GetOrderResponse.Payload.Item) -> Unit
) {
    // Every emission of `uiState` triggers a recomposition, so all later reads of `viewState` see
    // the latest value.
    val viewState by viewModel.uiState.collectAsState()
    val scaffoldState = rememberScaffoldState()

        // modalstate for use in actionsheet
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            it != ModalBottomSheetValue.Hidden
        },
        skipHalfExpanded = true
    )
    // The view that holds the keep-screen-on flag is attached only while this screen is in
    // composition.
    KeepScreenOn()
    val scope = rememberCoroutineScope()

    // Readers of `loading.value` are invalidated only when `isLoading` itself changes, not on
    // every other state update.
    val loading = remember { derivedStateOf { viewState.isLoading } }

    // When the list has items, back press does not leave the screen. It sets the display flag, so
    // `Content` shows `SosAssistedAppDialog`, and that dialog's OK performs the actual navigation
    // with the store code.
    BackHandler {
        if (!viewState.newList.isNullOrEmpty()) {
            viewModel.onChangeDisplayValue(true)
        } else navigateToBack(viewState.storeCode)
    }

    // Keyed on the flow instance, so collection starts once and restarts only if the view model
    // exposes a different flow.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { viewEvent ->
                when(viewEvent) {
                    // `show()` suspends until the animation ends. Launching it separately lets the
                    // collector go on receiving events meanwhile.
                    AssistedOrderViewEvent.ShowModal.INSTANCE -> {
                        scope.launch {
                            modalState.show()
                        }

                    }
                    // Reads `selectedItem` at the moment the event arrives; when it is null, the
                    // event is ignored.
                    AssistedOrderViewEvent.GoDetail.INSTANCE -> viewState.selectedItem?.let(onDetailClick)
                    else -> {}
                }
            }
        }
    }


    ModalBottomSheetLayout(
        sheetContent = {
            when (viewState.assistedModalState) {
                // NONE still gives the sheet a composable body, while PRODUCT_DETAIL renders
                // nothing.
                AssistedModalState.NONE -> Text("")
                AssistedModalState.PRODUCT_DETAIL -> {}
                // Navigating back from the success sheet turns a null store code into an empty
                // string.
                AssistedModalState.ORDER_SUCCESS -> AssistedOrderSuccessDialog(
                    scope = scope,
                    modalState = modalState,
                    navigateToBack = { navigateToBack(it.orEmpty()) },
                    viewState = viewState
                )

                // The fail sheet's back action only hides the sheet and keeps the user on this
                // screen.
                AssistedModalState.ORDER_FAIL -> AssistedOrderFailDialog(scope = scope, modalState = modalState,
                    navigateToBack = {

                        scope.launch {
                            modalState.hide()
                        }
                    }, viewState = viewState)
                else -> {}
            }
        },
        sheetState = modalState,
        sheetShape = shapesOnlyTopRightAndTopLeft,
    ) {
        // The guide receives two flags: search is true when `leftAlteration` > 0, and the second
        // is true when `limitLeft` > 0. A null `topData` counts as 0 for both, so both flags are
        // false. OK and dismiss clear both dialog flags; only OK then leaves with the store code.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = { AssistedOrderTopBar(viewModel, viewState) { navigateToBack(it.orEmpty()) } },
            content = {
                Content(
                    state = viewState,
                    viewModel = viewModel,
                    onSearchQueryChange = viewModel::onSearchQueryChanged,
                    onProductClick = viewModel::onProductClick,
                    onCompleteOrderClick = viewModel::postOrder,
                    onDialogDismiss = viewModel::onDialogDismiss,
                    onDialogPositiveClick = viewModel::onDialogPositiveClick,
                    navigateToGuide = {
                        navigateToGuide(
                            viewState.newList,
                            (viewState.topData?.leftAlteration ?: 0) > 0,
                            (viewState.topData?.limitLeft ?: 0) > 0
                        )
                    },
                    isLoading = loading.value,
                    isDisplay = viewState.isDisplay,
                    isColorDisplay = viewState.isColorDisplay,
                    onOKClick = {
                        viewModel.onChangeDisplayValue(false)
                        viewModel.onChangeColorDisplayValue(false)
                        navigateToBack(viewState.storeCode)
                    },
                    onDismiss = {
                        viewModel.onChangeDisplayValue(false)
                        viewModel.onChangeColorDisplayValue(false)
                    },
                    onHideColorDialog = {
                        viewModel.onChangeColorDisplayValue(false)
                    }
                )
            }
        )
    }
}

/**
 * Draws the optional dialogs and the loading bar first, then the animated body with the done
 * button laid over the list.
 */
@Composable
private fun Content(
    state: AssistedOrderViewState,
    viewModel: AssistedOrderViewModel,
    onSearchQueryChange: (String) -> Unit,
    onProductClick: (GetOrderResponse.Payload.Item) -> Unit,
    onCompleteOrderClick: () -> Unit,
    onDialogDismiss: () -> Unit,
    onDialogPositiveClick: () -> Unit,
    navigateToGuide: () -> Unit,
    isLoading: Boolean,
    isDisplay: Boolean = false,
    isColorDisplay: Boolean = false,
    onOKClick: () -> Unit,
    onDismiss: () -> Unit,
    onHideColorDialog: () -> Unit
) {


    // Remembered across recompositions and overwritten in each body branch below. The done button
    // reads it, so it ends up true only when the list has items and no message is set.
    val buttonVisibilityState = remember { mutableStateOf(true) }
    if (isDisplay) {
        SosAssistedAppDialog(onDismiss = { onDismiss() }, onOKClick = { onOKClick() })
    }
    if (isColorDisplay) {
        // The color dialog appears only when `colorsDescription` is non-null. With the flag on and
        // no description, nothing is shown.
        state.orderData?.payload?.colorsDescription?.let {
            SosAssistedColorDialog(
                onDismiss = { onHideColorDialog() },
                onOKClick = {onHideColorDialog()},
                colorDescription = it
            )
        }

    }


    SosLoadingBar(
        isDisplayed = isLoading
    )

    // Receives the whole state, so it decides for itself which content dialog to show.
    AssistedOrdersContentDialogs(state, onDialogPositiveClick, onDialogDismiss)

    // The whole body collapses while loading and expands again once loading ends.
    AnimatedVisibility(
        visible = !isLoading,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {

        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {

            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {

                // A null or empty `newList` shows the empty body and hides the button. Otherwise a
                // non-blank message selects the done body, and any other case shows the list.
                if (!state.newList.isNullOrEmpty()) {
                    // A message with only whitespace still counts as not submitted.
                    val isSubmitDone =
                        !state.message.isNullOrBlank()

                    if (isSubmitDone) {
                        buttonVisibilityState.value = false
                        AssistedOrdersSosEmptyScreenBodyDone()
                    } else {
                        buttonVisibilityState.value = true
                        TopSection(state.topData)
                        AssistedOrderSearch(viewState = state, navigateToGuide, onSearchQueryChange)
                        // The header count and the displayed list are both derived from the same
                        // `searchText`, so they stay consistent.
                        AssistedOrderProductHeader(size = viewModel.getListSize(state.searchText))
                        // Null items from the list are dropped before `onProductClick` is called.
                        AssistedOrderItems(
                            productList = viewModel.getSearchList(state.searchText),
                            onClick = { it?.let(onProductClick) },
                            onAddToListClick = { },
                            viewModel = viewModel,
                            viewState = state
                        )
                    }

                } else {
                    buttonVisibilityState.value = false
                    AssistedOrdersSosEmptyScreenBody()
                }
            }

            // Aligned to the bottom of the `Box`, so it overlaps the end of the `Column`. The
            // white background keeps list rows from showing through. `postOrder` runs only when
            // both `orderData` and its payload are non-null; otherwise a tap does nothing.
            AssistedOrderDoneButton(
                viewState = state,
                buttonVisibilityState = buttonVisibilityState,
                onCompleteOrderClick = {
                    if (!(state.orderData == null || state.orderData.payload == null)) {
                        onCompleteOrderClick()

                    }
                },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(Color.White)
            )
        }
    }


}

/**
 * Embeds an empty platform view whose keep-screen-on flag keeps the display awake while that view
 * is attached and visible.
 */
@Composable
fun KeepScreenOn() {
    val context = LocalContext.current
    AndroidView(
        factory = {
            LinearLayout(context).apply {
                // Set once in the factory, so the update block has nothing to refresh.
                keepScreenOn = true // add flag to view to keep screen on
            }
        },
        modifier = Modifier.wrapContentSize(),
        update = {}
    )
}
