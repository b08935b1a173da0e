/*
 * Wraps a selection callback as a function object; invoking it forwards the chosen
 * AddWorkOrderType unchanged to that callback.
 */
package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderType

class AddWorkOrderTypeHandler(
    val addWorkOrderTypeSelected: (AddWorkOrderType) -> Unit,
) : (AddWorkOrderType) -> Unit {
    override fun invoke(type: AddWorkOrderType) {
        addWorkOrderTypeSelected(type)
    }
}
