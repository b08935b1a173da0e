/*
 * Models audit questions as a sealed hierarchy of five kinds and maps each kind to an
 * AuditAnswersEntity row for local storage. Each subclass overrides the shared base properties.
 * Code holding an AuditQuestion can therefore read the id, order, category, photos and photo limit
 * without checking the kind, and a when over the type can be exhaustive. Each kind has its own
 * toLocalEntity extension. These share one field mapping and differ only in the type code, in
 * whether the choices are written as JSON question material, and in how the answer becomes a
 * string.
 */
package com.a101.sys.domain.datastate.audit

import com.a101.sys.data.local.entity.audit.AuditAnswersEntity
import com.a101.sys.data.model.audit.QuestionMaterialDTO
import com.google.gson.Gson

/**
 * Base of the hierarchy. isAnswered, description and order are mutable in the subclasses, so a
 * question can be updated in place as well as through data-class copy.
 */
sealed class AuditQuestion(
    open val id: Int,
    open val isAnswered: Boolean? = null,
    open var description: String? = null,
    open var order: Int?,
    open val auditId: Int,
    open val categoryId: Int,
    open val imagePathList: List<String>? = null,
    open val maxPhotoCount: Int
) {


    /**
     * Holds one answer as an Int, null by default. choices maps Int keys to display text.
     */
    data class SingleChoiceQuestion(
        override val id: Int,
        override var isAnswered: Boolean? = null,
        override var description: String? = null,
        override var order: Int?,
        override val auditId: Int,
        override val categoryId: Int,

        val questionText: String,
        val choices: Map<Int, String>,
        val answer: Int? = null,
        val expandDescription: Boolean = false,
        override val imagePathList: List<String>? = null,
        val code:String?=null,
        override val maxPhotoCount: Int = 4
    ) : AuditQuestion(
        id = id,
        isAnswered = isAnswered,
        description = description,
        order = order,
        auditId = auditId,
        categoryId = categoryId,
        imagePathList = listOf(),
        maxPhotoCount = maxPhotoCount
    )

    /**
     * The answer is a Set, so a key can be selected at most once. It defaults to empty, which is
     * stored as an empty string.
     */
    data class MultiChoiceQuestion(
        override val id: Int,
        override var isAnswered: Boolean? = null,
        override var description: String? = null,
        override var order: Int?,
        override val auditId: Int,
        override val categoryId: Int,

        val questionText: String,
        val choices: Map<Int, String> = mapOf(),
        val answer: Set<Int> = setOf(),
        val expandDescription: Boolean = false,
        override val imagePathList: List<String>? = null,
        val code:String?=null,
        override val maxPhotoCount: Int = 4

    ) : AuditQuestion(
        id = id,
        isAnswered = isAnswered,
        description = description,
        order = order,
        auditId = auditId,
        categoryId = categoryId,
        imagePathList = listOf(),
        maxPhotoCount = maxPhotoCount,
    )

    /**
     * Has no choices, so its entity gets empty question material. Photos travel through
     * imagePathList.
     */
    data class CameraChoiceQuestion(
        override val id: Int,
        override var isAnswered: Boolean? = null,
        override var description: String? = null,
        override var order: Int?,
        override val auditId: Int,
        override val categoryId: Int,

        val questionText: String,
        val answer: Int? = null,
        val expandDescription: Boolean = false,
        override val imagePathList: List<String>? = null,
        val code:String?=null,
        override val maxPhotoCount: Int = 4
    ) : AuditQuestion(
        id = id,
        isAnswered = isAnswered,
        description = description,
        order = order,
        auditId = auditId,
        categoryId = categoryId,
        imagePathList = listOf(),
        maxPhotoCount = maxPhotoCount
    )

    /**
     * Unlike the other kinds, this one carries its own questionAnswerType, which its toLocalEntity
     * copies as the entity's type id.
     */
    data class TextInputQuestion(
        override val id: Int,
        override val auditId: Int,
        override var isAnswered: Boolean? = null,
        override var description: String? = null,
        override var order: Int?,
        override val categoryId: Int,

        val questionText: String,
        val answer: String? = null,
        val expandDescription: Boolean = false,
        override val imagePathList: List<String>? = null,
        val code:String?=null,
        val questionAnswerType: Int,
        override val maxPhotoCount: Int = 4
    ) : AuditQuestion(
        id = id,
        isAnswered = isAnswered,
        description = description,
        order = order,
        auditId = auditId,
        categoryId = categoryId,
        imagePathList = listOf(),
        maxPhotoCount = maxPhotoCount
    )


    /**
     * The answer stays a plain String. Nothing here parses or formats it as a date.
     */
    data class DateTimeQuestion(
        override val id: Int,
        override val auditId: Int,
        override var isAnswered: Boolean? = null,
        override var description: String? = null,
        override var order: Int?,
        override val categoryId: Int,

        val questionText: String,
        val answer: String? = null,
        val expandDescription: Boolean = false,
        override val imagePathList: List<String>? = null,
        val code:String?=null,
        override val maxPhotoCount: Int = 4
    ) : AuditQuestion(
        id = id,
        isAnswered = isAnswered,
        description = description,
        order = order,
        auditId = auditId,
        categoryId = categoryId,
        imagePathList = listOf(),
        maxPhotoCount = maxPhotoCount
    )


    /**
     * Reads the subclass's overridden imagePathList through virtual dispatch, not the empty list
     * passed to the base constructor. A null list counts as zero photos: with the default limit of
     * 4, three photos gives true and four gives false.
     */
    fun canAddPhoto() = (imagePathList?.size ?: 0) < maxPhotoCount
}


// Each question kind is stored with a fixed answer type code (6, 7, 8, 4); text input keeps its own.
fun AuditQuestion.MultiChoiceQuestion.toLocalEntity(replacementOrder: Int): AuditAnswersEntity =
    AuditAnswersEntity(
        auditId = replacementOrder,
        order = order,
        questionAnswerTypeId = 6,
        questionMaterial = try {
            // Each map entry becomes a QuestionMaterialDTO of key and text, in the map's iteration
            // order. For example, {1 to "Yes", 2 to "No"} gives two DTOs.
            val choiceList = choices.toList().map { QuestionMaterialDTO(it.first, it.second) }
            // If serialization throws, the catch stores an empty string instead, so building the
            // entity does not fail.
            Gson().toJson(choiceList)
        } catch (_: Exception) {
            ""
        },
        answer = answer.sorted().joinToString(),
        description = description,
        questionsName = questionText,
        questionId = id,
        imagePathList = imagePathList,
        categoryId = categoryId,
        code = code
    )


/**
 * As in every mapper here, the entity's auditId is filled from the replacementOrder argument
 * rather than from the question's own auditId.
 */
fun AuditQuestion.SingleChoiceQuestion.toLocalEntity(replacementOrder: Int): AuditAnswersEntity =
    AuditAnswersEntity(
        auditId = replacementOrder,
        order = order,
        questionAnswerTypeId = 7,
        questionMaterial = try {
            // Uses the same choice serialization as the multi-choice mapper.
            val choiceList = choices.toList().map { QuestionMaterialDTO(it.first, it.second) }
            // The catch below stores an empty string when serialization throws.
            Gson().toJson(choiceList)
        } catch (_: Exception) {
            ""
        },
        answer = answer?.toString(),
        description = description,
        questionsName = questionText,
        questionId = id,
        imagePathList = imagePathList,
        categoryId = categoryId,
        code = code
    )

/**
 * A null answer stays null, and any other answer is stored as its decimal string, for example 2
 * becomes "2".
 */
fun AuditQuestion.CameraChoiceQuestion.toLocalEntity(replacementOrder: Int): AuditAnswersEntity =
    AuditAnswersEntity(
        auditId = replacementOrder,
        order = order,
        questionAnswerTypeId = 8,
        questionMaterial = "",
        answer = answer?.toString(),
        description = description,
        questionsName = questionText,
        questionId = id,
        categoryId = categoryId,
        imagePathList = imagePathList,
        code = code
    )


/**
 * The answer string is stored unchanged, and a null answer stays null.
 */
fun AuditQuestion.TextInputQuestion.toLocalEntity(replacementOrder: Int): AuditAnswersEntity =
    AuditAnswersEntity(
        auditId = replacementOrder,
        order = order,
        questionAnswerTypeId = questionAnswerType,
        questionMaterial = "",
        answer = answer,
        description = description,
        questionsName = questionText,
        questionId = id,
        categoryId = categoryId,
        imagePathList = imagePathList,
        code = code
    )

/**
 * Stores the date-time answer string exactly as held, with the fixed type code and empty question
 * material.
 */
fun AuditQuestion.DateTimeQuestion.toLocalEntity(replacementOrder: Int): AuditAnswersEntity =
    AuditAnswersEntity(
        auditId = replacementOrder,
        order = order,
        questionAnswerTypeId = 4,
        questionMaterial = "",
        answer = answer,
        description = description,
        questionsName = questionText,
        questionId = id,
        categoryId = categoryId,
        imagePathList = imagePathList,
        code = code
    )
