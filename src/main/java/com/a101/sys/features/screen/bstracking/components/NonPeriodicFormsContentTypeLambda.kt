/*
 * Lazy-list content type: reading items[index] throws on a bad index, and every row then gets null
 * as its type.
 */
package com.a101.sys.features.screen.bstracking.components

import com.a101.sys.data.model.bstracking.bars.BSTrackingNonPeriodicForms

class NonPeriodicFormsContentTypeLambda(
    private val items: List<BSTrackingNonPeriodicForms.Payload.Item>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }

}
