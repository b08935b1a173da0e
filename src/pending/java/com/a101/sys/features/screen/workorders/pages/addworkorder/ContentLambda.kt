/*
 * Composable scaffold body that ties the screen's state and view model to Content. It reads
 * viewState's current value and wraps the view model, back navigation, keyboard and focus manager
 * in the small handler classes that Content expects. Its PaddingValues argument is not passed on.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavHostController
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState

@OptIn(
    ExperimentalMaterialApi::class,
    ExperimentalAnimationApi::class
)
/**
 * All fields are passed through untouched except viewState, which is unwrapped.
 */
internal class ContentLambda(
    private val viewModel: AddWorkOrderViewModel,
    private val navController: NavHostController,
    private val scrollState: ScrollState,
    private val focusRequester: FocusRequester,
    private val viewState: State<AddWorkOrderViewState>,
    private val navigateToBack: () -> Unit,
    private val keyboard: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(it: PaddingValues) {
        // Reading viewState.value inside this composable subscribes it to the State, so a new view
        // state recomposes Content. The handlers are rebuilt as new objects on each such pass.
        Content(
            viewModel = viewModel,
            navController = navController,
            viewState = viewState.value,
            scrollState = scrollState,
            onSelectedOrderType = OnOrderTypeSelected(viewModel),
            onAddWorkOrderInvocations = OnInvocations(viewModel),
            onBackClick = OnBackClick(viewModel = viewModel, navigateToBack = navigateToBack),
            onDismiss = OnDismiss(viewModel),
            onFocusAndHideKeyboard = OnFocusAndHideKeyboard(keyboard = keyboard, focusManager = focusManager),
            focusRequester = focusRequester,
        )
    }
}
