/*
 * Models an audit question paired with its recorded answer as one of five closed variants, each
 * with id, order, question text and optional description and image URL. The variants differ only
 * in how the answer is held: a nullable Answer, a list of Answer, or a nullable String.
 */
package com.a101.sys.domain.datastate.audit

/**
 * Sealed, so a when over these variants can be exhaustive without an else branch.
 */
sealed class AuditQuestionAnswer(open val id: Int){
    data class SingleChoiceQuestionAnswer(
        override val id: Int,
        val order:Int,
        val questionText:String,
        val answer: Answer? = null,
        val description: String? = null,
        val imageUrl: String? = null)
        :AuditQuestionAnswer(id)

    /**
     * No answer is an empty list here, not null as in the single-answer variants.
     */
    data class MultiChoiceQuestionAnswer(
        override val id: Int,
        val order:Int,
        val questionText:String,
        val answers: List<Answer> = emptyList(),
        val description: String? = null,
        val imageUrl: String? = null)
        :AuditQuestionAnswer(id)

    data class TextInputQuestionAnswer(
        override val id: Int,
        val order:Int,
        val questionText:String,
        val answer:String? = null,
        val description: String? = null,
        val imageUrl: String? = null)
        :AuditQuestionAnswer(id)

    data class DateTimeQuestionAnswer(
        override val id: Int,
        val order: Int,
        val questionText: String,
        val answer: String? = null,
        val description: String? = null,
        val imageUrl: String? = null
    ) : AuditQuestionAnswer(id)

    data class CameraChoiceQuestion(
        override val id: Int,
        val order: Int,
        val questionText: String,
        val answer: Answer? = null,
        val description: String? = null,
        val imageUrl: String? = null
    ) : AuditQuestionAnswer(id)

}
