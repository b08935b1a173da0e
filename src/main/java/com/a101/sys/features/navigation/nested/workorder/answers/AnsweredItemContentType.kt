/*
 * Gives every lazy-list row the null content type, so all rows share one type.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import com.a101.sys.data.model.workorder.WorkOrderQuestion

internal data class AnsweredItemContentType(
    private val items: List<WorkOrderQuestion>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws here.
        items[index]
        return null
    }
}
