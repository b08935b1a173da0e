/*
 * Builds the freestyle work order route. FreestyleRouteContent hands je_2.m a FreestyleRouteBody,
 * wrapped by c0.g_2.l, carrying the same five constructor values unchanged. FreestyleRouteBody
 * reads the view model's uiStates through d_2.j and drives a SosLoadingBar from isLoading. It then
 * emits a node holding AddWorkOrderHeader and a ua_2.c call that wraps FreestyleFormContent. The
 * header and the form both read the same State object, the header through freestyleState and the
 * form by receiving the State itself.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.compose.foundation.layout.a_2
import b0.p_2
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderType
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleUiState
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.a101.sys.features.screen.workorders.addworkorder.AddWorkOrderHeader
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavHostController
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Applier
import e1.w_2
import e1.x_2
import r1.o_2
import rc.je_2
import sc.ua_2
import y.d_2
import y2.f_2

/**
 * Nothing here reads these fields directly. Each invocation passes all of them to a new
 * FreestyleRouteBody.
 */
internal class FreestyleRouteContent(
    private val freestyleViewModel: FreestyleViewModel,
    private val scope: x_2,
    private val onWorkOrderTypeSelected: Function1,
    private val dirty: Int,
    private val navController: NavHostController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        composableScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        je_2.m(
            null, null, 0L, 0L, null, 0.0f,
            c0.g_2.l(
                composer,
                -1014282469,
                FreestyleRouteBody(freestyleViewModel, scope, onWorkOrderTypeSelected, dirty, navController)
            ),
            composer, 1572864, 63
        )
    }
}

internal class FreestyleRouteBody(
    private val freestyleViewModel: FreestyleViewModel,
    private val scope: x_2,
    private val onWorkOrderTypeSelected: Function1,
    private val dirty: Int,
    private val navController: NavHostController,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // 0xb keeps bits 0, 1 and 3 of changed. For example, changed = 2 passes, while 3 (3 and 11
        // = 3) and 10 (10 and 11 = 10) do not. Only on a pass is G() checked, and U() followed by
        // return skips the whole body.
        if ((changed and 0xb) == 2) {
            val skippingComposer = composer as o_2
            if (skippingComposer.G()) {
                skippingComposer.U()
                return
            }
        }
        // Every later read of the ui state goes through freestyleState on this State object rather
        // than a value copied once.
        val uiStates = d_2.j(freestyleViewModel.uiStates, composer)

        SosLoadingBar(freestyleState(uiStates).isLoading, false, false, composer, 0, 6)
        val modifier = a_2.t(x_2.a(scope, Modifier, 1.0f), 16f, 0.0f, 2)
        // These locals are the values captured by the selection lambda and by FreestyleFormContent
        // below.
        val onTypeSelected = onWorkOrderTypeSelected
        val viewModel = freestyleViewModel
        val controller = navController
        val composerImpl = composer as o_2

        // Column holding the work order header and the freestyle form
        composerImpl.a0(-483455358)
        val measurePolicy = w_2.a(e1.l_2.c, to.a_2.Q, composerImpl)
        composerImpl.a0(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.o()
        val constructor = f_2.b
        val skippableContent = androidx.compose.ui.layout.a_2.l(modifier)
        // p_2.k() runs before any node work when composerImpl.a is not an Applier.
        if (composerImpl.a !is Applier) {
            p_2.k()
        }
        composerImpl.d0()
        // The same O flag also forces r() further down, even when P() matches compositeKeyHash.
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.q0()
        }
        com.bumptech.glide.d_2.v(composerImpl, measurePolicy, f_2.f)
        com.bumptech.glide.d_2.v(composerImpl, localMap, f_2.e)
        val setCompositeKeyHash = f_2.i
        // r() is skipped only when O is false and P() returns exactly the hash read into
        // compositeKeyHash.
        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
            unnamed.f_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        unnamed.f_2.t(0, skippableContent, SkippableUpdater(composerImpl), composerImpl, 2058660585, -641607579)

        composerImpl.a0(1157296644)
        // A new wrapper lambda is made and passed to n0 when g(onTypeSelected) returns true or P()
        // returns Composer.Empty. Otherwise the value returned by P() goes to the header.
        val selectionChanged = composerImpl.g(onTypeSelected)
        var selection = composerImpl.P()
        if (selectionChanged || selection == Composer.Empty) {
            selection = Function1 { onTypeSelected.invoke(it) }
            composerImpl.n0(selection)
        }
        composerImpl.t(false)

        // The second and fourth arguments are fixed here (true and INDEPENDENT). Only the
        // add-standard visibility follows the ui state.
        AddWorkOrderHeader(
            selection as Function1,
            true,
            freestyleState(uiStates).isAddStandardVisible,
            AddWorkOrderType.INDEPENDENT,
            composerImpl,
            3120
        )
        // The form gets the State object itself, plus the view model and controller aliases, not a
        // snapshot of the state.
        ua_2.c(
            null, null, null, false, null, null, null, false,
            FreestyleFormContent(uiStates, viewModel, controller),
            composerImpl, 0, 255
        )
        unnamed.f_2.x(composerImpl, false, false, true, false)
        composerImpl.t(false)
    }

    /**
     * Casts State.value on every call. A value that is not a FreestyleUiState throws
     * ClassCastException.
     */
    private fun freestyleState(state: State): FreestyleUiState = state.value as FreestyleUiState
}
