/*
 * Returns null for any item, giving every row the same content type.
 */
package com.a101.sys.features.screen.wastage.register

internal object SelectWastageReasonNullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
