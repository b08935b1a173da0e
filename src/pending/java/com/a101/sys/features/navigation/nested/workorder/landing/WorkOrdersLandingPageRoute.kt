/*
 * Composes the work-order landing screen for one back stack entry. It gets a
 * WorkOrderGozlemleViewModel tied to that entry, reads its uiStates, starts
 * WorkOrdersLandingPageRouteEffect with the model and navController, and keeps a cached scope in
 * the composition's slot. These values, along with the pager state and two page titles, go into
 * WorkOrdersLandingPageContent inside the app theme.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.lifecycle.i0_2

import com.a101.sys.R
import com.a101.sys.features.navigation.nested.workorder.WorkOrderGozlemleViewModel
import com.a101.sys.features.ui.theme.ThemeKt

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

import androidx.navigation.NavHostController
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

import r1.o_2
import r1.z_2

import rc.cf_2
import rc.vf_2
import rc.xf_2


import y.d_2


internal class WorkOrdersLandingPageRoute(private val navController: NavHostController) :
    Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(composable: AnimatedContentScope, subStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        val composerImpl = composer as o_2
        // Each a0 call here is closed by one later t(false), in nested order, so adding or
        // removing one side breaks that pairing.
        composerImpl.a0(1890788296)
        val factory = xf_2.c(subStackEntry, composerImpl)
        composerImpl.a0(1729797275)
        val viewModel = cf_2.l(
            WorkOrderGozlemleViewModel::class.java, subStackEntry, factory,
            subStackEntry.defaultViewModelCreationExtras, composerImpl
        )
        composerImpl.t(false)
        composerImpl.t(false)
        // Throws ClassCastException if the returned object is not a WorkOrderGozlemleViewModel.
        val model = viewModel as WorkOrderGozlemleViewModel
        val state = d_2.j(model.uiStates, composerImpl)

        vf_2.e(
            Unit,
            WorkOrdersLandingPageRouteEffect(
                model,
                navController,
                null
            ), composerImpl
        )

        // Remembered coroutine scope of this composition
        composerImpl.a0(773894976)
        composerImpl.a0(-492369756)
        val cached = composerImpl.P()
        // A new scope is built only when the slot holds Composer.Empty. Any other cached value is reused,
        // so the tabs keep the same scope across recompositions.
        val remembered = if (cached === Composer.Empty) i0_2.o(vf_2.h(composerImpl), composerImpl) else cached
        composerImpl.t(false)
        // Assumes the slot only ever holds the object created above, whose A field is the scope
        // passed to the page content.
        val scope = (remembered as z_2).A
        composerImpl.t(false)

        // The pager starts at index 0, which is the question title in the list below.
        val pagerState = cf_2.k(0, composerImpl, 1)
        val pages = listOf(
            ng.a_2.S(R.string.work_order_detail_question, composerImpl),
            ng.a_2.S(R.string.work_order_detail_title, composerImpl)
        )

        // The content object built here takes all six values collected above.
        ThemeKt.A101SOSTheme(
            false, null, c0.g_2.l(
                composerImpl,
                -104201248,
                WorkOrdersLandingPageContent(
                    state,
                    model, pages, pagerState, navController, scope
                )
            ), composerImpl, 384, 3
        )
    }
}
