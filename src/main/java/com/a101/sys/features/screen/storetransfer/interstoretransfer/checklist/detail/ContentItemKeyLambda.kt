/*
 * Adapts a two-argument key function to the index-only form that a lazy list expects by pairing
 * each index with items[index].
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail

private class ContentItemKeyLambda(
    private val key: (Int, ProductTransferModel) -> Any,
    private val items: List<ProductTransferModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
