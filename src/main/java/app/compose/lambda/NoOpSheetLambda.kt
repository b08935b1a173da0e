package app.compose.lambda

import l0.C_2

// Sheet content that draws nothing.
object NoOpSheetLambda : Function4<C_2, Z2.m, A0.o_2?, Int, Unit> {
    /**
     * All four arguments are ignored, and nothing is emitted for any entry.
     */
    override fun invoke(p1: C_2, p2: Z2.m, p3: A0.o_2?, p4: Int) {
    }
}
