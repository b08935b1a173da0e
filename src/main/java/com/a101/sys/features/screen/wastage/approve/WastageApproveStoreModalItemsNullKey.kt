/*
 * Key function that returns null for any item it is given.
 */
package com.a101.sys.features.screen.wastage.approve

internal object WastageApproveStoreModalItemsNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
