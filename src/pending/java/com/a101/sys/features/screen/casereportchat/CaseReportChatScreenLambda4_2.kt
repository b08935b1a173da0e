/*
 * Connects the case report chat view model and screen state to Content. Each event handler is
 * built by one of the CaseReportChatScreen4_2_* factory functions, and the two navigation
 * callbacks are wrapped in lambdas.
 */
package com.a101.sys.features.screen.casereportchat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyListState
import com.a101.sys.domain.datastate.casereportchat.CaseReportChatViewState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

@Composable
fun CaseReportChatScreenLambda4_2(
    viewModel: CaseReportChatViewModel,
    lazyColumnState: LazyListState,
    navigateToImagesDetail: (Pair<String, String?>) -> Unit,
    navigateToImageDetail: (String) -> Unit,
    viewStateDelegate: State<CaseReportChatViewState>,
    showKeyboard: MutableState<Boolean>,
    keyboard: SoftwareKeyboardController?,
    scope: CoroutineScope,
    state: Any
) {
    // Reading the State's value inside this composable makes it recompose on each view state
    // change, so Content always gets the latest snapshot.
    val viewState = viewStateDelegate.value
    // Arguments are positional, so their order must follow Content's parameter list. For example,
    // the 4_2_1 handler comes ninth, after 4_2_6, not first.
    Content(
        Modifier,
        viewState,
        lazyColumnState,
        CaseReportChatScreen4_2_2(viewModel),
        CaseReportChatScreen4_2_3(showKeyboard, keyboard, viewModel, scope, state),
        { navigateToImagesDetail(it) },
        CaseReportChatScreen4_2_5(viewModel),
        CaseReportChatScreen4_2_6(viewModel, viewStateDelegate),
        CaseReportChatScreen4_2_1(viewModel),
        { navigateToImageDetail(it) },
        CaseReportChatScreen4_2_8(viewModel)
    )
}
