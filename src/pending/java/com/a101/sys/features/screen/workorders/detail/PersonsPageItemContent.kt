package com.a101.sys.features.screen.workorders.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import com.a101.sys.domain.datastate.workorderanswerdetail.WorkOrderAnswerInitialData
import com.a101.sys.domain.datastate.workorderdetail.PersonsPageData
import com.a101.sys.domain.datastate.workorderdetail.WorkOrderDetailViewState

import r1.o_2

private class PersonsPageItemContent(
    private val items: List<Any?>,
    private val viewState: WorkOrderDetailViewState,
    private val navigateToPersonalDetail: Function1<WorkOrderAnswerInitialData, Unit>,
    private val dirty: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        `$this$items`: LazyItemScope,
        index: Int,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Skip recomposition when neither the scope nor the index changed
        var dirtyFlags = `$changed`
        // If bits 1-3 of $changed are clear, the composer is asked about the scope, and 4 or 2
        // fills that slot.
        if ((`$changed` and 0xe) == 0) {
            dirtyFlags = (if ((`$composer` as o_2).g(`$this$items`)) 4 else 2) or `$changed`
        }
        if ((`$changed` and 0x70) == 0) {
            dirtyFlags = dirtyFlags or (if ((`$composer` as o_2).e(index)) 32 else 16)
        }
        // The value 146 is 2 + 16 + 128 under mask 0x2db.
        if ((dirtyFlags and 0x2db) == 146) {
            val composer = `$composer` as o_2
            if (composer.G()) {
                composer.U()
                return
            }
        }
        // This keeps bits 7-9 of dirty (896 = 0x380) and sets 8. The cast throws if an item is not
        // PersonsPageData.
        QuestionAndAnswerRowItem(
            items[index] as PersonsPageData,
            viewState.workOrderId.toString(),
            navigateToPersonalDetail,
            `$composer`,
            (896 and dirty) or 8,
        )
    }
}
