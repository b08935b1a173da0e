/*
 * Maps an index to a list key by passing the index and items[index] to key.
 */
package com.a101.sys.features.screen.additionalactions.screens

class ExpenseItemKey(
    private val key: Function2<Int, ExpenseItemUiModel, Any>,
    private val items: List<ExpenseItemUiModel>,
) :
    Function1<Int, Any> {
    override fun invoke(index: Int) = key(index, items[index])
}
