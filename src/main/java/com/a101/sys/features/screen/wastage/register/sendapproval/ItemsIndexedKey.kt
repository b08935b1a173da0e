package com.a101.sys.features.screen.wastage.register.sendapproval

import com.a101.sys.features.screen.wastage.register.WastageTransferItem

// İndeksteki öğe için anahtar seçiciyi çağırarak liste anahtarını üretir.
private class ItemsIndexedKey(
    private val items: List<WastageTransferItem>,
    private val keySelector: (Int, WastageTransferItem) -> Any,
) : (Int) -> Any {
    /**
     * Callers must pass an index in 0 until items.size; any other index throws.
     */
    override fun invoke(index: Int): Any = keySelector(index, items[index])
}
