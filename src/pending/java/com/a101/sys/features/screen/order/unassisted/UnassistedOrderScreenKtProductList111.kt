/*
 * Composable content for the visible face of a swipeable row holding an added product. It gives
 * the receiver's modifier a background colour taken from the Colors object consumed from the
 * composer. It then remembers a click callback for this product and renders ProductListItem with
 * it. The callback is rebuilt only when $onClick or $product changes, so a recomposition with the
 * same inputs reuses the same instance.
 */
package com.a101.sys.features.screen.order.unassisted

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.RectangleShape
import l0.w_2
import androidx.compose.material.Colors
import w0.j0_2

internal class UnassistedOrderScreenKtProductList111(
    val `$product`: UnassistedOrderProduct,
    val `$onClick`: Function1<UnassistedOrderProduct, Unit>
) : Function3<w_2, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(`$this$SwipeToRevealItem`: w_2, `$composer`: Composer, `$changed`: Int) {
        var dirty = `$changed`
        // When the caller has left the receiver's change state undetermined, the composer is asked
        // and its answer is recorded in dirty.
        if (`$changed` and 0xe == 0) {
            dirty = `$changed` or if (`$composer`.changed(`$this$SwipeToRevealItem`)) 4 else 2
        }
        // Skip when nothing that this content reads has changed
        if (dirty and 0x5b == 18 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
            return
        }
        val itemModifier = `$this$SwipeToRevealItem`.a().background(
            (`$composer`.consume(j0_2.a) as Colors).i(),
            RectangleShape
        )
        val product = `$product`
        // The replace group scopes the remembered slot, so rememberedValue reads back the callback
        // stored at this call site.
        `$composer`.startReplaceGroup(869402867)
        // The non-short-circuit or makes both changed() calls run, so each argument's comparison
        // is recorded.
        val invalid = `$composer`.changed(`$onClick`) or `$composer`.changed(`$product`)
        var onProductClick = `$composer`.rememberedValue()
        // Composer.Empty marks a slot that has never been written, which happens on the first
        // composition.
        if (invalid || onProductClick === Composer.Empty) {
            onProductClick = UnassistedOrderScreenKtProductList11111(`$onClick`, `$product`)
            `$composer`.updateRememberedValue(onProductClick)
        }
        `$composer`.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        UnassistedOrderScreenKt.ProductListItem(
            itemModifier,
            product,
            onProductClick as Function0<Unit>,
            `$composer`,
            0,
            0
        )
    }
}
