/*
 * Draws the add work order screen body inside a column: a top app bar with a localized title and a
 * back icon, then one form chosen by the work order type read from stateWorkOrderType. INDEPENDENT
 * shows WorkOrderFreestyle inside the column scope, STANDARD shows WorkOrderStandard, and any
 * other value adds no form. Both forms receive a ShowSheetAction over scope and sheetState, and a
 * SetWorkOrderTypeAction over the same state. The back click and type callbacks come from the
 * composer's stored value and are rebuilt only when g reports a change or nothing is stored yet.
 */
package com.a101.sys.features.navigation.nested.workorder

import b0.p_2

import com.a101.sys.R
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderType
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar_sfYncTM

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import androidx.navigation.NavHostController
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import androidx.compose.material.ModalBottomSheetState

import e1.w_2
import e1.y_2

import j2.s_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch


import oe.i_2

import r1.o_2



import y2.f_2
import y2.g_2

import z1.c_2

internal class AddWorkOrderContent(
    private val navController: NavHostController,
    private val stateWorkOrderType: MutableState,
    private val onBackClicked: () -> Unit,
    private val dirty: Int,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : (Composer, Int) -> Unit {
    override fun invoke(
        it: Composer,
        i: Int,
    ) {
        // 0xb keeps bits 0, 1 and 3 of i, so the skip test runs only when bit 1 is set and bits 0
        // and 3 are clear. For i = 2 or 6 the result is 2 and the test runs, while i = 3 gives 3
        // and i = 10 gives 10, so both of those draw. When the test runs and G() returns true, U()
        // is called and nothing is drawn.
        if ((i and 0xb) == 2) {
            val skipComposer = it as o_2
            if (skipComposer.G()) {
                skipComposer.U()
                return
            }
        }
        val modifier: Modifier =
            androidx.compose.foundation.a_2.h(androidx.compose.foundation.layout.e_2.e(Modifier), s_2.f)
        val composer = it as o_2

        // Column holding the top bar and the form for the selected work order type
        composer.a0(-483455358)
        val measurePolicy: MeasurePolicy = w_2.a(e1.l_2.c, to.a_2.Q, composer)
        composer.a0(-1323940314)
        val compositeKeyHash = composer.P
        val localMap: CompositionLocalMap = composer.o()
        val constructor: w2.g_2 = f_2.b
        val skippableContent: c_2 = androidx.compose.ui.layout.a_2.l(modifier)
        // If composer.a is not a Applier, p_2.k() runs and a NullPointerException stops all drawing
        // below.
        if (composer.a !is Applier) {
            p_2.k()
            throw NullPointerException()
        }
        composer.d0()
        if (composer.O) {
            composer.n(constructor)
        } else {
            composer.q0()
        }
        com.bumptech.glide.d_2.v(composer, measurePolicy, f_2.f)
        com.bumptech.glide.d_2.v(composer, localMap, f_2.e)
        val setCompositeKeyHash: Function2 = f_2.i
        // f_2.r receives the hash and setCompositeKeyHash only when composer.O is true or i_2.c
        // returns false for the value from P() against compositeKeyHash; otherwise that call is
        // skipped.
        if (composer.O || !i_2.c(composer.P(), compositeKeyHash)) {
            unnamed.f_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        unnamed.f_2.s(0, skippableContent, SkippableUpdater(composer), composer, 2058660585)
        val columnScope = y_2.a
        composer.a0(1029217075)
        SosTopAppBar_sfYncTM(
            null,
            ng.a_2.S(R.string.add_work_order_title, composer),
            false,
            0,
            null,
            c0.g_2.l(composer, -1841588335, NavigateBackIcon(onBackClicked, dirty)),
            null,
            0L,
            0L,
            0.0F,
            composer,
            196992,
            985,
        )
        // The type is read once per pass, and only INDEPENDENT and STANDARD add a form, so any
        // other value leaves just the top bar.
        val type = `AddWorkOrderScreenYigit$lambda$2`(stateWorkOrderType)
        val empty = Composer.Empty
        when (type) {
            AddWorkOrderType.INDEPENDENT -> {
                composer.a0(-894587667)
                // ShowSheetAction is made new on every pass, unlike onTypeSelected below, which
                // can be reused from P().
                val onOpenSheet = ShowSheetAction(scope, sheetState)
                composer.a0(1157296644)
                // Keyed on stateWorkOrderType: if g reports a change, or P() returns
                // Composer.Empty because nothing is stored yet, a new SetWorkOrderTypeAction is
                // made and given to n0. Otherwise whatever P() returned is passed to the form.
                val changed = composer.g(stateWorkOrderType)
                var onTypeSelected: Any? = composer.P()
                if (changed || onTypeSelected == empty) {
                    onTypeSelected = SetWorkOrderTypeAction(stateWorkOrderType)
                    composer.n0(onTypeSelected)
                }
                composer.t(false)
                @Suppress("UNCHECKED_CAST")
                WorkOrderFreestyle(
                    columnScope,
                    navController,
                    null,
                    onOpenSheet,
                    onTypeSelected as (AddWorkOrderType) -> Unit,
                    composer,
                    70,
                    2,
                )
                // Each when arm balances its a0 calls with t(false) calls: two and two here and in
                // STANDARD, and one and one in the else arm.
                composer.t(false)
            }
            AddWorkOrderType.STANDARD -> {
                composer.a0(-894587247)
                val onOpenSheet = ShowSheetAction(scope, sheetState)
                composer.a0(1157296644)
                val changed = composer.g(stateWorkOrderType)
                var onTypeSelected: Any? = composer.P()
                if (changed || onTypeSelected == empty) {
                    onTypeSelected = SetWorkOrderTypeAction(stateWorkOrderType)
                    composer.n0(onTypeSelected)
                }
                composer.t(false)
                @Suppress("UNCHECKED_CAST")
                WorkOrderStandard(
                    navController,
                    onOpenSheet,
                    onTypeSelected as (AddWorkOrderType) -> Unit,
                    composer,
                    8,
                    0,
                )
                composer.t(false)
            }
            else -> {
                composer.a0(-894586862)
                composer.t(false)
            }
        }
        unnamed.f_2.x(composer, false, false, true, false)
        composer.t(false)
    }
}

// Navigation icon of the top bar
private class NavigateBackIcon(
    private val onBackClicked: () -> Unit,
    private val dirty: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        it: Composer,
        i: Int,
    ) {
        if ((i and 0xb) == 2) {
            val skipComposer = it as o_2
            if (skipComposer.G()) {
                skipComposer.U()
                return
            }
        }
        val composer = it as o_2
        composer.a0(1157296644)
        // Follows the same reuse rule as the type callback: a new BackClickAction wrapping
        // onBackClicked is made only when g reports onBackClicked changed or P() returns
        // Composer.Empty.
        val changed = composer.g(onBackClicked)
        var onClick: Any? = composer.P()
        if (changed || onClick == Composer.Empty) {
            onClick = BackClickAction(onBackClicked)
            composer.n0(onClick)
        }
        composer.t(false)
        @Suppress("UNCHECKED_CAST")
        SosNavigateBack(onClick as () -> Unit, composer, 0)
    }
}

private class BackClickAction(
    private val onBackClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onBackClicked()
    }
}

/**
 * Each call launches a new coroutine in scope that calls c() on sheetState, so invoke returns
 * without waiting for c() to complete.
 */
private class ShowSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            sheetState.c()
        }
    }
}

/**
 * The forms call this with a chosen AddWorkOrderType, and it passes that type together with
 * stateWorkOrderType to AddWorkOrderScreenYigit$lambda$3.
 */
private class SetWorkOrderTypeAction(
    private val stateWorkOrderType: MutableState,
) : (AddWorkOrderType) -> Unit {
    override fun invoke(it: AddWorkOrderType) {
        `AddWorkOrderScreenYigit$lambda$3`(stateWorkOrderType, it)
    }
}
