/*
 * Turns a key function over (index, plan type) into an index-only lookup by reading the plan type
 * from items.
 */
package com.a101.sys.features.screen.visitation.create

import com.a101.sys.domain.datastate.visitation.VisitPlanType

class VisitPlanTypeItemKey(
    private val key: (Int, VisitPlanType) -> Any,
    private val items: List<VisitPlanType>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
