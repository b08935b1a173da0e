/*
 * Stores the arguments for one of three composables under a kind tag fixed by the chosen public
 * constructor, then casts them back and calls the matching composable on invoke.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.a101.sys.domain.datastate.store.StoreData

import v0.I_2

/**
 * Holds the arguments of one of three composables, chosen by [kind], and renders it.
 */
class DispatchContent private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val flag: Boolean
) {
    constructor(modifier: Modifier, flag: Boolean, onClick: () -> Unit) : this(1, modifier, onClick, flag)

    constructor(data: StoreData, flag: Boolean, onClick: (StoreData) -> Unit) : this(0, data, onClick, flag)

    /**
     * The slot order differs from the parameter order here: spec goes in first and state in
     * second. Branch 2 of invoke reads them in that order, and a mismatch would throw
     * ClassCastException during composition.
     */
    constructor(flag: Boolean, spec: F1.h_2, state: I_2) : this(2, spec, state, flag)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> storeItem(first as StoreData, flag, second as (StoreData) -> Unit)
            1 -> C6.d_2.c(first as Modifier, flag, second as () -> Unit)
            else -> Kb.a_2.a(flag, first as F1.h_2, second as I_2)
        }
    }
}
