/*
 * Packs the arguments of one of four composables into five untyped slots plus a flag, tagged by
 * kind. Each public constructor writes its own slot layout, and invoke casts the slots back for
 * the same kind. Because the primary constructor is private, kind is always 0 to 3, and the else
 * branch serves kind 3.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.a101.sys.domain.datastate.store.StoreData

import g0.m0_2

import w0.d0_2
import w0.g0_2

import x6.B_2

/**
 * Holds the arguments of one of four composables, chosen by [kind], and renders it.
 */
class MultiVariantContent private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val flag: Boolean
) {
    /**
     * The flag slot is passed through as storeListSection's last argument.
     */
    constructor(
        onSelected: (StoreData) -> Unit,
        onDismiss: () -> Unit,
        onItemClick: (StoreData) -> Unit,
        items: List<StoreData>,
        secondaryItems: List<StoreData>,
        flag: Boolean
    ) : this(0, onSelected, onDismiss, onItemClick, items, secondaryItems, flag)

    /**
     * Here content goes in the fifth slot and enabled in flag, and branch 1 passes flag as that
     * composable's fifth argument.
     */
    constructor(
        state: i0.n_2,
        onDismiss: () -> Unit,
        builder: m0_2,
        modifier: Modifier,
        enabled: Boolean,
        content: I0.d_2
    ) : this(1, state, onDismiss, builder, modifier, content, enabled)

    /**
     * Slots are stored out of parameter order (modifier second, colors third, icon fourth, onClick
     * fifth), and branch 2 restores that order. Changing either side alone causes a
     * ClassCastException when composed.
     */
    constructor(
        label: String,
        enabled: Boolean,
        colors: i0.b_2,
        modifier: Modifier,
        icon: (Any?, Any?, Any?) -> Any?,
        onClick: () -> Unit
    ) : this(2, label, modifier, colors, icon, onClick, enabled)

    /**
     * interactionSource goes in the fourth slot and colors in the fifth; enabled travels as flag
     * into the fourth argument of g0_2.c.
     */
    constructor(
        state: t1.a_2,
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        interactionSource: k0.l,
        colors: d0_2
    ) : this(3, state, onClick, modifier, interactionSource, colors, enabled)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> storeListSection(
                first as (StoreData) -> Unit,
                second as () -> Unit,
                third as (StoreData) -> Unit,
                fourth as List<StoreData>,
                fifth as List<StoreData>,
                flag
            )

            1 -> B_2.b(first as i0.n_2, second as () -> Unit, third as m0_2, fourth as Modifier, flag, fifth as I0.d_2)

            2 -> i0.p_2.b(
                first as String,
                flag,
                third as i0.b_2,
                second as Modifier,
                fourth as (Any?, Any?, Any?) -> Any?,
                fifth as () -> Unit
            )

            else -> g0_2.c(first as t1.a_2, second as () -> Unit, third as Modifier, flag, fourth as k0.l, fifth as d0_2)
        }
    }
}
