/*
 * Passes the note and rating, either possibly null, unchanged to sendQuestions.
 */
package com.a101.sys.features.screen.bstracking.questions

internal class SendQuestionsRef(private val receiver: BSTrackingQuestionViewModel) : (String?, Int?) -> Unit {

    override fun invoke(note: String?, ratingData: Int?) {
        receiver.sendQuestions(note, ratingData)

    }

}
