/*
 * Navigation destination body that draws the add-work-order screen inside A101SosScaffold, filling
 * the whole size, with an empty floating action button. It forwards everything except
 * scaffoldState to ContentLambda, which builds the handlers and calls Content, while scaffoldState
 * goes only to the scaffold. The AnimatedVisibilityScope and back-stack entry it receives go
 * unused.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState
import com.a101.sys.features.component.A101SosScaffold

@OptIn(
    ExperimentalMaterialApi::class,
    ExperimentalAnimationApi::class
)
/**
 * The type is a composable function of AnimatedVisibilityScope and NavBackStackEntry, so an
 * instance can be passed wherever such a content lambda is expected.
 */
internal class ScaffoldContent(
    private val scaffoldState: ScaffoldState,
    private val viewModel: AddWorkOrderViewModel,
    private val navController: NavHostController,
    private val scrollState: ScrollState,
    private val focusRequester: FocusRequester,
    private val viewState: State<AddWorkOrderViewState>,
    private val navigateToBack: () -> Unit,
    private val keyboard: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
) : @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // ContentLambda holds viewState as a State rather than its value, so the read happens
        // inside the content call and changes recompose that part.
        A101SosScaffold(
            modifier = Modifier
                .fillMaxSize(),
            scaffoldState = scaffoldState,
            floatingActionButton = {},
            content = ContentLambda(
                viewModel = viewModel,
                navController = navController,
                scrollState = scrollState,
                focusRequester = focusRequester,
                viewState = viewState,
                navigateToBack = navigateToBack,
                keyboard = keyboard,
                focusManager = focusManager,
            ),
        )
    }
}
