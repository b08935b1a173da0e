/*
 * Shows a screen where the user picks an assisted or unassisted order, and shows a bottom sheet
 * for order-check results or errors. OrderTypeSelectScreen collects the view model's state and
 * one-off events: state drives which cards are visible, the loading bar and the sheet's text,
 * while events trigger navigation or open the sheet. Content renders the cards and passes the
 * chosen OrderType back to the view model, which answers through uiEvent. The sheet's text is
 * chosen from dataState when it is composed, so the view model has to set dataState before it
 * emits ShowModal or ShowError.
 */
package com.a101.sys.features.screen.order

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import kotlinx.coroutines.launch

/**
 * Stateless body. Each card only turns a click into an OrderType value; what happens next is
 * decided by the caller's onClick.
 */
@Composable
internal fun Content(
    state: OrderTypeSelectViewState,
    onClick: (OrderType) -> Unit
) {
    SosLoadingBar(isDisplayed = state.loading)
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The card slides in or out when the assistedOrder flag changes, instead of appearing
            // or vanishing at once.
            AnimatedVisibility(state.assistedOrder) {
                OrderTypeCard(
                    modifier = Modifier.fillMaxWidth(),
                    orderType = stringResource(R.string.assisted_order_title),
                    iconRes = R.drawable.ic_assisted_order,
                    onClick = { onClick(OrderType.ASSISTED) })
            }

            // This spacer sits outside both AnimatedVisibility blocks, so the 16dp gap stays even
            // when one or both cards are hidden.
            Spacer(modifier = Modifier.height(16.dp))

            AnimatedVisibility(state.unAssistedOrder) {
                OrderTypeCard(
                    modifier = Modifier.fillMaxWidth(),
                    orderType = stringResource(R.string.unassisted_order_title),
                    iconRes = R.drawable.ic_order,
                    onClick = { onClick(OrderType.UNASSISTED) })
            }
        }
    }
}

/**
 * The String passed to onClick is always empty, and both callers ignore it, so the card works only
 * as a click trigger.
 */
@Composable
private fun OrderTypeCard(
    modifier: Modifier,
    orderType: String,
    @DrawableRes iconRes: Int,
    onClick: (String) -> Unit
) {
    // The whole card is the click target, not only the icon or the text.
    Card(
        modifier = modifier.clickable { onClick("") },
        elevation = 16.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = "",
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(12.dp))
            // Text is cut off after two lines, which keeps the card height bounded for long
            // translated titles.
            Text(
                text = orderType,
                maxLines = 2,
                style = MaterialTheme.typography.subtitle2
            )
        }
    }
}

@Composable
fun OrderTypeSelectScreen(
    viewModel: OrderTypeSelectViewModel,
    navigateToBack: () -> Unit,
    navigateToAssistedOrder: (String) -> Unit,
    navigateToUnassistedOrder: () -> Unit
) {
    // Recomposes whenever uiState emits, so the event handler below reads the latest storeCode and
    // dataState through this delegate.
    val viewState by viewModel.uiState.collectAsState()
    val scaffoldState = rememberScaffoldState()
    // With skipHalfExpanded set to true, show() opens the sheet fully and never stops at the
    // half-expanded height.
    val modalState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val scope = rememberCoroutineScope()

    // Keyed on the flow instance, so event collection restarts only if the view model exposes a
    // different flow, not on each recomposition.
    LaunchedEffect(key1 = viewModel.uiEvent) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                OrderTypeSelectViewEvent.NavigateToAssistedOrder.INSTANCE -> {
                    // Reads storeCode at the moment the event arrives, so the state update
                    // carrying the code must arrive before this event.
                    navigateToAssistedOrder(viewState.storeCode)
                }

                OrderTypeSelectViewEvent.NavigateToUnassistedOrder.INSTANCE -> {
                    navigateToUnassistedOrder()
                }

                // ShowModal and ShowError open the same sheet; what the sheet shows is decided by
                // dataState in sheetContent, not by the event itself.
                OrderTypeSelectViewEvent.ShowModal.INSTANCE -> {
                    // show() is a suspending animation, so it runs in a separate coroutine and the
                    // event collector keeps going.
                    scope.launch {
                        modalState.show()
                    }
                }

                OrderTypeSelectViewEvent.ShowError.INSTANCE -> {
                    scope.launch {
                        modalState.show()
                    }
                }
            }
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            if (viewState.dataState == OrderTypeSelectViewEvent.ShowError.INSTANCE) {
                SosModalBottomSheet(
                    title = stringResource(R.string.order_check_title_500),
                    message = stringResource(R.string.order_check_text_500),
                    buttonText = stringResource(R.string.button_ok),
                    icon = R.drawable.ic_error,
                    onClick = {
                        scope.launch {
                            // Hiding the sheet doesn't change dataState, so the next ShowModal or
                            // ShowError uses whatever value the view model sets before it.
                            modalState.hide()
                        }
                    }
                )
            } else {
                SosModalBottomSheet(
                    title = stringResource(R.string.order_check_header),
                    message = viewState.checkOrders?.statusMessage ?: "",
                    buttonText = stringResource(R.string.button_ok),
                    icon = R.drawable.ic_work_order_empty,
                    onClick = {
                        scope.launch {
                            modalState.hide()
                        }
                    }
                )
            }
        },
        sheetState = modalState,
        sheetShape = shapesOnlyTopRightAndTopLeft,
        content = {
            A101SosScaffold(
                modifier = Modifier.fillMaxSize(),
                scaffoldState = scaffoldState,
                topBar = {
                    SosTopAppBar(
                        title = stringResource(R.string.order_title),
                        centerTitle = false,
                        navigationIcon = {
                            SosNavigateBack(
                                onClick = navigateToBack
                            )
                        }
                    )
                },
                content = {
                    Content(
                        state = viewState,
                        onClick = viewModel::onOrderTypeSelected
                    )

                }
            )
        })

}
