/*
 * Forwards each edited answer string to magazasiz.onAnswerChanged, paired with the id of the
 * question fixed at construction.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.features.navigation.nested.workorder.SorularVeCevaplarMagazasiz

internal class AnswerChangedLambda(
    private val magazasiz: SorularVeCevaplarMagazasiz,
    private val question: WorkOrderQuestion
) : Function1<String, Unit> {
    override fun invoke(q: String) {
        magazasiz.onAnswerChanged(question.id, q)
    }
}
