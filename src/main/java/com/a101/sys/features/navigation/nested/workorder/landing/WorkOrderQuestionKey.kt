/*
 * Keys each question by its id and ignores the index, so keys survive changes in position.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import com.a101.sys.data.model.workorder.WorkOrderQuestion

private object WorkOrderQuestionKey :
    Function2<Int, WorkOrderQuestion, Any> {
    override fun invoke(
        index: Int,
        item: WorkOrderQuestion
    ): Any = item.id
}
