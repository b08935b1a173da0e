/*
 * Builds a row key for each index by passing the index and its question to the key function.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import com.a101.sys.data.model.workorder.WorkOrderQuestion

internal data class AnsweredItemKey(
    private val key: (Int, WorkOrderQuestion) -> Any,
    private val items: List<WorkOrderQuestion>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
