package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail

private class ValueChangedReference(
    private val viewModel: StoreTransferCheckListDetailViewModel
) : (String, String) -> Unit {
    /**
     * p1 and p2 reach onValueChanged in the same order they arrive.
     */
    override fun invoke(
        p1: String,
        p2: String
    ) {
        viewModel.onValueChanged(p1, p2)
    }
}
