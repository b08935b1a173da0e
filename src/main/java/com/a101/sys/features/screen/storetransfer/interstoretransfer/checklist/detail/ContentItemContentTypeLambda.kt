package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail

// All items share the same (null) content type.
private class ContentItemContentTypeLambda(
    private val items: List<ProductTransferModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup still throws on an out-of-range index before null is returned.
        items[index]
        return null
    }
}
