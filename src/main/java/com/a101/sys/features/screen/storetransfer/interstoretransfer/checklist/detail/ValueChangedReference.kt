package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail

private class ValueChangedReference(
    private val viewModel: StoreTransferCheckListDetailViewModel
) : (String, String) -> Unit {
    /**
     * count and itemId reach onValueChanged in the same order they arrive.
     */
    override fun invoke(
        count: String,
        itemId: String
    ) {
        viewModel.onValueChanged(count, itemId)
    }
}
