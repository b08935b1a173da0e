/*
 * Sorts Calculations entries by ascending order using compareValues, which ranks a null order
 * below any value.
 */
package com.a101.sys.features.screen.bstracking.questions.components

import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import java.util.Comparator

class BSTrackingQuestionBaseViewModelEachQuestionsSortedBy<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // An element that is not a Calculations makes this cast throw ClassCastException.
        val q1 = o1 as BSTrackingQuestionsResponse.Payload.Calculations
        val q2 = o2 as BSTrackingQuestionsResponse.Payload.Calculations
        return compareValues(q1.order, q2.order)
    }
}
