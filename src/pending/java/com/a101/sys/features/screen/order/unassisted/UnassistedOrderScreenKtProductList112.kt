/*
 * Composable content for the revealed side of a swipeable row holding an added product: a delete
 * button whose callback passes this product to $onDeleteClick. The callback is remembered and
 * rebuilt only when the handler or the product changes.
 */
package com.a101.sys.features.screen.order.unassisted

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope

internal class UnassistedOrderScreenKtProductList112(
    val `$onDeleteClick`: Function1<UnassistedOrderProduct, Unit>,
    val `$product`: UnassistedOrderProduct
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(`$this$SwipeToRevealItem`: RowScope, `$composer`: Composer, `$changed`: Int) {
        // Skip when nothing that this content reads has changed
        if (`$changed` and 0x51 == 16 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
            return
        }
        `$composer`.startReplaceGroup(869407897)
        // The non-short-circuit or makes both changed() calls run, so each argument's comparison
        // is recorded.
        val invalid = `$composer`.changed(`$onDeleteClick`) or `$composer`.changed(`$product`)
        var onDelete = `$composer`.rememberedValue()
        // On the first composition the slot holds Composer.Empty, so a callback is always created
        // once.
        if (invalid || onDelete === Composer.Empty) {
            onDelete = UnassistedOrderScreenKtProductList11211(`$onDeleteClick`, `$product`)
            `$composer`.updateRememberedValue(onDelete)
        }
        `$composer`.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        UnassistedOrderScreenKt.DeleteButton(onDelete as Function0<Unit>, `$composer`, 0)
    }
}
