package com.a101.sys.features.screen.workorders.addworkorder

import com.a101.sys.features.component.A101SosScaffold
import d2.j_2 as ModifierCompanion
import androidx.compose.foundation.layout.e_2 as LayoutModifiers
import c0.g_2 as ComposableLambdaKt
import h2.f_2 as FocusManager
import h2.n_2 as FocusRequester
import b1.k2_2 as ScrollState
import n1.z4_2 as ScaffoldState
import r1.k3_2 as ComposeState
import r1.k_2 as Composer
import x5.f0_2 as NavHostController
import x5.l_2 as NavBackStackEntry
import z0.r_2 as ComposableScope
import z2.n2_2 as SoftwareKeyboardController
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState

/**
 * Builds the scaffold for the add-work-order destination. Every dependency is fixed at
 * construction; changing one needs a new instance. The content lambda passes them through
 * unchanged.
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
        // The top bar is a shared singleton lambda, not rebuilt per call. The content lambda
        // receives the same view model, navigation, scroll, focus and keyboard handles this class
        // was given.
        A101SosScaffold(
            modifier = LayoutModifiers.e(ModifierCompanion.b),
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
