package com.a101.sys.features.screen.additionalactions.screens

class ExpenseItemType(private val items: List<ExpenseItemUiModel>) : Function1<Int, Any?> {
    // Items have no content type; the item is still looked up by index.
    override fun invoke(index: Int): Any? {
        // An index outside items throws here before null is returned.
        items[index]
        return null
    }
}
