/*
 * Turns a two-argument key function into an index-only one, so row i gets key(i, items[i]). A bad
 * index throws.
 */
package com.a101.sys.features.screen.bstracking.components

import com.a101.sys.data.model.bstracking.bars.BSTrackingNonPeriodicForms

class NonPeriodicFormsKeyLambda(
    private val key: (index: Int, item: BSTrackingNonPeriodicForms.Payload.Item) -> Any,
    private val items: List<BSTrackingNonPeriodicForms.Payload.Item>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }

}
