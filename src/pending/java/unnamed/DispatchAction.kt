/*
 * Dispatches on kind. Kind 0 calls action with an empty string and returns Unit. Kind 1 passes
 * Y_2.E0 to action, then recomputes its u0 and returns Unit. Any other kind returns a new c1_2
 * built from Closed and action.
 */
package unnamed

import T0.N_2

import l1.Y_2

import w0.c1_2
import w0.d1_2

/**
 * Runs one of several actions selected by [kind], each built around [action].
 */
class DispatchAction(
    val action: (Any?) -> Any?,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                action("")
                Unit
            }

            1 -> {
                val scope: N_2 = Y_2.E0
                action(scope)
                // u0 is set only after action has run, so it sees anything action wrote into the
                // scope.
                scope.u0 =
                    scope.o0.g(
                        scope.r0,
                        scope.t0,
                        scope.s0
                    )

                Unit
            }

            else -> {
                val initialValue = d1_2.Closed
                @Suppress("UNCHECKED_CAST")
                c1_2(initialValue, action as (d1_2) -> Boolean)
            }
        }
    }
}
