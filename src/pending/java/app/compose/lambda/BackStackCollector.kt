package app.compose.lambda

import A0.A0_2
import A0.i1
import E2.u_2
import Wb.s0_2

// Feeds the back stack flow into the produced state of the given scope.
class BackStackCollector(
    private val navigator: BottomSheetNavigator,
) : suspend (A0_2) -> Unit {

    override suspend fun invoke(scope: A0_2) {
        // The source is picked once per call, so a later isOpen change does not switch this
        // collection.
        val localEntries: Wb.h_2 =
            if (navigator.isOpen.value) navigator.b().e
            else s0_2.c(emptyList<Any?>())
        val collecting = u_2(BackStackLambda(localEntries, null, navigator))
        collecting.collect(i1(scope, 2))
    }
}
