/*
 * Renders one row of the product list from its index. A product with isAdded set becomes a
 * right-to-left swipeable row, whose face shows the product and whose revealed side deletes it.
 * Any other product becomes an adding row with a remembered click callback. Every row, in either
 * branch, ends with a divider inset by 16dp on each side.
 */
package com.a101.sys.features.screen.order.unassisted

import I0.e_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.features.component.SosDividerKt
import com.a101.sys.features.component.SwipeDirection
import com.a101.sys.features.component.SwipeToRevealItemKt

class UnassistedOrderScreenKtProductList1InlinedItemsDefault4(
    val `$items`: List<*>,
    val `$onClick`: Function1<UnassistedOrderProduct, Unit>,
    val `$onDeleteClick`: Function1<UnassistedOrderProduct, Unit>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        `$this$items`: LazyItemScope,
        index: Int,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        var dirty = `$changed`
        // Bits for the scope and the index are filled in only when the caller left them
        // undetermined; a known state passes through unchanged.
        if (`$changed` and 6 == 0) {
            dirty = (if (`$composer`.changed(`$this$items`)) 4 else 2) or `$changed`
        }

        if (`$changed` and 0x30 == 0) {
            dirty = dirty or if (`$composer`.changed(index)) 32 else 16
        }

        // Skip when neither the scope nor the index has changed
        if (dirty and 0x93 == 146 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
            return
        }

        // The cast throws if the entry is not an UnassistedOrderProduct, and the index must lie
        // within $items.
        val product = `$items`.get(index) as UnassistedOrderProduct
        // The outer group wraps both branches and the divider. Each branch opens its own inner
        // group, so the remembered slots of the two branches stay apart when isAdded flips for the
        // same index.
        `$composer`.startReplaceGroup(-965819522)
        if (product.isAdded) {
            `$composer`.startReplaceGroup(-965808580)
            // The face content receives $onClick and the revealed content receives $onDeleteClick,
            // each paired with this row's product.
            SwipeToRevealItemKt.SwipeToRevealItem(
                null,
                SwipeDirection.RIGHT_TO_LEFT,
                e_2.c(
                    -479110981,
                    `$composer`,
                    UnassistedOrderScreenKtProductList111(product, `$onClick`)
                ),
                e_2.c(
                    670771725,
                    `$composer`,
                    UnassistedOrderScreenKtProductList112(`$onDeleteClick`, product)
                ),
                `$composer`,
                3504,
                1
            )
            `$composer`.endReplaceGroup()
        } else {
            `$composer`.startReplaceGroup(-965144250)
            `$composer`.startReplaceGroup(1631437716)
            // The click callback is rebuilt only when $onClick or the product changes; the
            // non-short-circuit or makes both comparisons get recorded.
            val invalid = `$composer`.changed(`$onClick`) or `$composer`.changed(product)
            var onProductClick = `$composer`.rememberedValue()
            if (invalid || onProductClick === Composer.Empty) {
                onProductClick = UnassistedOrderScreenKtProductList1131(`$onClick`, product)
                `$composer`.updateRememberedValue(onProductClick)
            }
            `$composer`.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            UnassistedOrderScreenKt.ProductListItemForAdding(
                product,
                onProductClick as Function0<Unit>,
                UnassistedOrderScreenKtProductList114,
                `$composer`,
                384
            )
            `$composer`.endReplaceGroup()
        }

        // The divider is drawn after either branch closes, so added and unadded rows alike end
        // with it.
        SosDividerKt.SosDivider_aM_cp0Q(
            Modifier.padding(horizontal = 16.dp),
            0L,
            0.0f,
            `$composer`,
            6,
            6
        )
        `$composer`.endReplaceGroup()
    }
}
