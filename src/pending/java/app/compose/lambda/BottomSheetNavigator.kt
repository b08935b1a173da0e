/*
 * Holds the sheet state, an isOpen flag that starts false and content from BottomSheetLambda case
 * 0; d hands each entry to b().h in list order, and i passes popUpTo to b().f.
 */
package app.compose.lambda

import Z2.C_2
import Z2.K_2
import Z2.U_2
import Z2.V_2
import sheetstate.SheetController
import w0.R1_2

@U_2("BottomSheetNavigator")
class BottomSheetNavigator(
    val sheetState: R1_2,
) : V_2() {

    val isOpen: A0.t0_2<Boolean> =
        A0.e_2.Q(false, A0.e0_2.f0)

    val sheetController: SheetController = SheetController(sheetState)

    val content: I0.d_2 = I0.d_2(2102030527, BottomSheetLambda(0, this), true)

    override fun a(): C_2 =
        SheetDestination(this, SheetComposables.emptyContent)

    override fun d(entries: List<Z2.m>, options: K_2?) {
        entries.forEach { entry -> b().h(entry) }
    }

    /**
     * Until this runs, the content and BackStackCollector use empty collections instead of b().
     */
    override fun e(state: Z2.p_2) {
        this.a = state
        this.b = true
        isOpen.value = true
    }

    override fun i(popUpTo: Z2.m, savedState: Boolean) {
        b().f(popUpTo, savedState)
    }
}
