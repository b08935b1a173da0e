/*
 * Builds the scaffold's content body: it reads the current view state from a Compose State and
 * hands it, along with the view model, navigation, scroll and focus objects, to Content. Each
 * screen callback is a small handler object that forwards to the view model, to the back callback,
 * or to keyboard and focus control. When the skip check at the top passes, the function returns
 * before reading any state or building handlers.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.runtime.State as ComposeState
import androidx.navigation.NavHostController
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.focus.FocusManager
import r1.o_2 as ComposerImpl

internal class AddWorkOrderContentLambda(
    private val viewModel: AddWorkOrderViewModel,
    private val navController: NavHostController,
    private val scrollState: ScrollState,
    private val focusRequester: FocusRequester,
    private val viewStateDelegate: ComposeState<AddWorkOrderViewState>,
    private val navigateToBack: () -> Unit,
    private val keyboard: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(
        it: PaddingValues,
        composer: Composer,
        i: Int,
    ) {
        // Nothing changed and the composer may skip this group
        if ((i and 0b1010001) == 16 && (composer as ComposerImpl).G()) {
            composer.U()
            return
        }

        // The delegated read happens inside composition, so a new view state value makes this body
        // compose again with it.
        val viewState by viewStateDelegate

        // All handlers are recreated on every run of this body; onDisposed hides the keyboard
        // before it clears focus, and navigateToBack clears the display flag before going back.
        Content(
            addWorkOrderViewModel = viewModel,
            navHostController = navController,
            viewState = viewState,
            scrollState = scrollState,
            onAddWorkOrderTypeSelect = AddWorkOrderTypeSelectHandler(viewModel),
            onAddWorkOrderInvocations = AddWorkOrderInvocationsHandler(viewModel),
            navigateToBack = AddWorkOrderNavigateBackHandler(viewModel, navigateToBack),
            onChangeDisplayValue = AddWorkOrderDismissValueHandler(viewModel),
            onDisposed = AddWorkOrderFocusAndKeyboardHandler(keyboard, focusManager),
            focusRequester = focusRequester,
            composer = composer,
            changed = 805306952,
        )
    }
}
