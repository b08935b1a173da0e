package com.a101.sys.features.screen.wastage.register.sendapproval

import com.a101.sys.features.screen.wastage.register.WastageTransferItem

// Öğeye erişir ama içerik tipi olarak her zaman null döner.
internal class ItemsIndexedContentType(
    private val items: List<WastageTransferItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup has no effect except that an out-of-range index throws before null is
        // returned.
        items[index]
        return null
    }
}
