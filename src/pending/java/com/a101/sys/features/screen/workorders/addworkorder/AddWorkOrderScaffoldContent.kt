/*
 * Supplies the composable for the add-work-order navigation destination: an A101SosScaffold with a
 * fixed top bar and a content body built by AddWorkOrderContentLambda. The scaffold state, view
 * model, navigation controller, scroll state, focus requester, view-state holder, back callback,
 * keyboard and focus manager are held here only to be passed on unchanged to that content body.
 * Screen state therefore lives in those shared objects and the view model, not in this class, so
 * the same instances reach every composition of the destination.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import com.a101.sys.features.component.A101SosScaffold
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope as ComposableScope
import androidx.compose.runtime.State as ComposeState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.material.ScaffoldState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.layout.e_2 as LayoutModifiers
import c0.g_2 as ComposableLambdaKt
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState

/**
 * Holds everything the content body needs, so each invocation can build a fresh
 * AddWorkOrderContentLambda over the same objects.
 */
internal class AddWorkOrderScaffoldContent(
    private val scaffoldState: ScaffoldState,
    private val viewModel: AddWorkOrderViewModel,
    private val navController: NavHostController,
    private val scrollState: ScrollState,
    private val focusRequester: FocusRequester,
    private val viewStateDelegate: ComposeState<AddWorkOrderViewState>,
    private val navigateToBack: () -> Unit,
    private val keyboard: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
) : (ComposableScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        receiver: ComposableScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        it: Int,
    ) {
        // The top bar comes from one shared singleton lambda and is the same on every call, while
        // the content lambda is a new object each time this destination composes.
        A101SosScaffold(
            modifier = LayoutModifiers.e(Modifier),
            scaffoldState = scaffoldState,
            topBar = `ComposableSingletons$AddWorkOrderScreenKt`.lambda_1,
            contentComposable =
                ComposableLambdaKt.l(
                    composer,
                    -727359349,
                    AddWorkOrderContentLambda(
                        viewModel = viewModel,
                        navController = navController,
                        scrollState = scrollState,
                        focusRequester = focusRequester,
                        viewStateDelegate = viewStateDelegate,
                        navigateToBack = navigateToBack,
                        keyboard = keyboard,
                        focusManager = focusManager,
                    ),
                ),
            composer = composer,
            changed = 100666374,
        )
    }
}
