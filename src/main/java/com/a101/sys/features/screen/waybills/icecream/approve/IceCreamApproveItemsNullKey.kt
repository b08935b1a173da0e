package com.a101.sys.features.screen.waybills.icecream.approve

// Default selector for lazy items: yields null for every item.
internal class IceCreamApproveItemsNullKey : (Any?) -> Nothing? {
    /**
     * The Nothing? return type admits only null, so no item ever gets a real key.
     */
    override fun invoke(item: Any?): Nothing? = null
}
