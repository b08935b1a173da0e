package com.a101.sys.utils.workorders

import androidx.annotation.StringRes
import com.a101.sys.R
import com.a101.sys.data.model.workorder.WorkOrderType

object WorkOrderUtility {
    /**
     * The label of a work order type code. Codes are WorkOrderType ordinals, as the app sends
     * them; null or an unknown code gives the generic "type" label.
     */
    @StringRes
    fun getWorkOrderType(type: Int?): Int = when (WorkOrderType.values().getOrNull(type ?: -1)) {
        WorkOrderType.STANDARD -> R.string.add_work_order_standard_text
        WorkOrderType.FREE -> R.string.add_work_order_independent_text
        WorkOrderType.VISIT_PLAN -> R.string.visitation_plan
        null -> R.string.add_work_order_type
    }
}
