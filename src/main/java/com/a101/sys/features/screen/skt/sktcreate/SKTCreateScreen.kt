/*
 * Shows the list of SKT products being prepared for a store and lets the user remove them or send
 * them. The public composable gets its view model from Hilt and loads the incoming product list
 * into it once. It turns the model's one-shot events into calls to the navigation lambdas, and
 * shows a single dialog picked from modalState. The private overload only draws the top bar, list
 * and send button. Every user action leaves it as an SKTCreateViewEvent passed to onTriggerEvent,
 * so state changes happen only in the model.
 */
package com.a101.sys.features.screen.skt.sktcreate

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.R
import com.a101.sys.data.model.skt.SktProductDetailData
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosAppDialog
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.navigation.nested.skt.SKTGraph
import com.a101.sys.features.screen.skt.sktcreate.components.SKTCreateProductItem
import com.a101.sys.features.screen.skt.sktcreate.dialogs.SKTRemoveDialog
import com.a101.sys.features.screen.skt.sktcreate.dialogs.SKTSaveDialog
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.dropShadow

@Composable
fun SKTCreateScreen(
    productList: ArrayList<SktProductDetailData>?,
    storeCode: String? = null,
    navigate: (String) -> Unit,
    navigateBack: (List<SktProductDetailData>) -> Unit,
    navigatePopTo: (String) -> Unit
) {
    val model: SKTCreateViewModel = hiltViewModel()
    val viewState by model.uiState.collectAsState()

    // This runs in the composable body, not inside an effect. The model therefore receives the
    // same store code again on every recomposition, for example whenever viewState changes.
    storeCode?.let {
        model.setStoreCode(it)
    }

    // System back hands the current product list back to the caller.
    BackHandler {
        navigateBack(viewState.products)
    }

    // The Unit key runs this once while the screen stays in composition. The list is copied into
    // the model, and then the shared SKTGraph.sktData is replaced with a new empty list. A null
    // productList loads nothing and leaves SKTGraph.sktData untouched.
    LaunchedEffect(Unit) {
        productList?.let {
            model.setProductList(it)
            SKTGraph.sktData = arrayListOf()
        }
    }

    // The collector runs for as long as the screen is composed. Reading viewState inside it goes
    // through the State delegate, so NavigateBack hands over the product list as it is when the
    // event arrives, not as it was at launch. Event types other than these three reach the else
    // branch and do nothing here.
    LaunchedEffect(model.uiEvent) {
        model.uiEvent.collect { event ->
            when (event) {
                is SKTCreateViewEvent.Navigate -> navigate(event.route)
                is SKTCreateViewEvent.NavigateBack -> navigateBack(viewState.products)
                is SKTCreateViewEvent.OnNavigatePopTo -> navigatePopTo(event.route)
                else -> {}
            }
        }
    }

    // Drawing is delegated to the stateless overload, which routes every user action back through
    // model::onTriggerEvent.
    SKTCreateScreen(
        state = viewState,
        onTriggerEvent = model::onTriggerEvent
    )

    // At most one dialog is shown, matching the current modalState, and Unknown shows none. Both
    // SosAppDialog branches pass an empty onDismiss, so those dialogs are closed only through
    // their OK buttons.
    when (viewState.modalState) {
        SKTCreateModalState.Unknown -> {}

        // Title and message fall back to the generic error strings separately, so a
        // friendlyMessage with only a title still shows the default message text.
        SKTCreateModalState.ErrorDialog -> {
            val friendlyMessage = viewState.friendlyMessage
            SosAppDialog(
                Modifier,
                title = friendlyMessage?.title
                    ?: stringResource(id = R.string.error_message_text_title),
                text = friendlyMessage?.message
                    ?: stringResource(id = R.string.error_message_text),
                false,
                iconRes = R.drawable.ic_rectangle_error,
                onDismiss = {},
                content = {
                    SosButton(
                        text = stringResource(id = R.string.button_ok),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { model.onTriggerEvent(SKTCreateViewEvent.OnModalDismiss) },
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                        textColor = Color.White,
                        textStyle = MaterialTheme.typography.bodyMedium,
                        shape = MaterialTheme.shapes.small
                    )
                }
            )
        }

        // Confirming sends OnSave, and cancelling sends OnModalDismiss so the model can reset
        // modalState.
        SKTCreateModalState.SaveDialog -> {
            SKTSaveDialog(
                onDismiss = { model.onTriggerEvent(SKTCreateViewEvent.OnModalDismiss) },
                onConfirm = { model.onTriggerEvent(SKTCreateViewEvent.OnSave) }
            )
        }

        // Confirming removes a single product through OnRemove.
        SKTCreateModalState.RemoveDialog -> {
            SKTRemoveDialog(
                onDismiss = { model.onTriggerEvent(SKTCreateViewEvent.OnModalDismiss) },
                onConfirm = { model.onTriggerEvent(SKTCreateViewEvent.OnRemove) }
            )
        }

        // The OK button passes the product group route to the model as OnNavigatePopTo. If the
        // model emits that event on uiEvent, the collector above forwards its route to
        // navigatePopTo.
        SKTCreateModalState.SuccessDialog -> {
            SosAppDialog(
                Modifier,
                title = "Ürünler kaydedildi",
                text = null,
                false,
                false,
                iconRes = R.drawable.ic_rectangle_check,
                onDismiss = {},
                content = {
                    SosButton(
                        text = stringResource(id = R.string.button_ok),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            model.onTriggerEvent(SKTCreateViewEvent.OnNavigatePopTo("skt_product_group_screen"))
                        },
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                        textColor = Color.White,
                        textStyle = MaterialTheme.typography.bodyMedium,
                        shape = MaterialTheme.shapes.small
                    )
                }
            )
        }

        // This uses the same dialog as single removal with isAllRemove set, and confirming sends
        // OnAllRemove instead of OnRemove.
        SKTCreateModalState.AllRemoveDialog -> {
            SKTRemoveDialog(
                isAllRemove = true,
                onDismiss = { model.onTriggerEvent(SKTCreateViewEvent.OnModalDismiss) },
                onConfirm = { model.onTriggerEvent(SKTCreateViewEvent.OnAllRemove) },
            )
        }

    }
}

/**
 * The back arrow and trash icon only emit NavigateBack and OnDeleteAllClicked. Whether a
 * confirmation dialog or navigation follows is decided by whoever handles onTriggerEvent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SKTCreateScreen(
    state: SKTCreateViewState,
    onTriggerEvent: (SKTCreateViewEvent) -> Unit
) {
    val sheetState = rememberModalBottomSheetState()
    A101SosScaffold(modifier = Modifier.fillMaxSize(),
        topBar = {
            SosTopAppBar(
                title = "Ürünler",
                centerTitle = false,
                navigationIcon = {
                    SosNavigateBack(
                        onClick = { onTriggerEvent(SKTCreateViewEvent.NavigateBack) })
                },
                actions = {
                    IconButton(
                        onClick = { onTriggerEvent(SKTCreateViewEvent.OnDeleteAllClicked) }
                    ) {
                        Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
                    }
                },
                elevation = 0.dp
            )
        },
        content = {
            Content(
                state = state,
                onTriggerEvent = onTriggerEvent
            )
        })
}

/**
 * The loading bar is placed before the Box and takes its visibility from state.isLoading.
 */
@Composable
private fun Content(
    state: SKTCreateViewState,
    onTriggerEvent: (SKTCreateViewEvent) -> Unit
) {
    SosLoadingBar(isDisplayed = state.isLoading, false)

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The 120 dp bottom padding keeps the last rows from sitting under the send panel, which
        // is drawn later in the same Box and therefore on top of the list.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 120.dp
                )
                .align(Alignment.TopCenter)
        ) {
            // Each row gets its position in state.products, so the events it sends through
            // onTriggerEvent can refer to that index.
            itemsIndexed(
                items = state.products
            ) { index, item ->
                SKTCreateProductItem(
                    index = index,
                    product = item,
                    onTriggerEvent = onTriggerEvent
                )
            }
        }

        // The panel is pinned to the bottom and given a white background with rounded top corners
        // plus a shadow, which sets it apart from the rows scrolling beneath it.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(Color.White, shapesOnlyTopRightAndTopLeft)
                .dropShadow()
                .padding(bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The send button sends OnSave directly, the same event the save dialog's confirm
            // button sends.
            SosButton(
                text = "Gönder",
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                onClick = { onTriggerEvent(SKTCreateViewEvent.OnSave) },
                textColor = Color.White
            )
        }

    }
}
