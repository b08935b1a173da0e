/*
 * Shows a date picker dialog for either the start or the end date held by FreestyleViewModel,
 * chosen from the "start-or-end" argument of the back stack entry. The dialog is built inside the
 * lambda passed to vf_2.e. The picked date goes to setStartDate or setEndDate, and dismissing the
 * dialog calls s() on the nav controller.
 */
package com.a101.sys.features.navigation.nested.workorder

import android.content.Context
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.a101.sys.utils.Utility
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import no.g_2
import r1.o_2
import rc.vf_2
import z2.v0_2

internal class DatePickerRoute(
    private val freestyleViewModel: FreestyleViewModel,
    private val navController: NavHostController,
) : (NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        p1: Int,
    ) {
        // Both casts throw ClassCastException if the composer or the value read with l(v0_2.b) has
        // a different type.
        val composerImpl = composer as o_2
        val context = composerImpl.l(v0_2.b) as Context
        composerImpl.a0(-492369756)
        var rememberedIsStart = composerImpl.P()
        // The flag is read only while P() still returns Composer.Empty; missing arguments or any value but
        // "start" mean the end date is picked.
        if (rememberedIsStart == Composer.Empty) {
            rememberedIsStart = backStackEntry.a()?.getString("start-or-end") == "start"
            composerImpl.n0(rememberedIsStart)
        }
        composerImpl.t(false)
        val isStartDate = rememberedIsStart as Boolean
        vf_2.e(backStackEntry, {
            val endDate = freestyleViewModel.endDates.value
            val startDate = freestyleViewModel.startDates.value
            // A start date, or an end date picked while no start date is set, opens at g_2.v(). An
            // end date picked after a start date is set opens at that start date.
            val initialValue = if (isStartDate || startDate == null) g_2.v() else startDate
            // Only the start-date picker gets a limit: the current end date, which may itself be
            // null. The end-date picker always passes null.
            val maxDate = if (isStartDate) endDate else null
            Utility.createDatePickerWithConstraintsDialog(
                context,
                {
                    if (isStartDate) {
                        freestyleViewModel.setStartDate(it)
                    } else {
                        freestyleViewModel.setEndDate(it)
                    }
                },
                initialValue,
                maxDate
            ).apply {
                // The listener is attached before show(), so every dismissal of this dialog
                // reaches navController.s().
                setOnDismissListener {
                    navController.s()
                }
                show()
            }
        }, composerImpl)
    }
}
