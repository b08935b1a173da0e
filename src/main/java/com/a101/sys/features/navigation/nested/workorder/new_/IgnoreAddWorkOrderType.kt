/*
 * A callback for an add-work-order type that accepts any value and does nothing.
 */
package com.a101.sys.features.navigation.nested.workorder.new_

import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderType

object IgnoreAddWorkOrderType : (AddWorkOrderType) -> Unit {
    override fun invoke(type: AddWorkOrderType) {
        // no-op
    }
}
