package com.a101.sys.domain.datastate.audit

/**
 * Every subclass overrides these properties, so reads through an AuditQuestion reference use the
 * subclass values. The listOf() each subclass hands to this constructor is never what
 * imagePathList returns.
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
     * Only the subclass's own imagePathList counts toward canAddPhoto; the empty list passed up is
     * hidden by the override. answer stays null until a choice is picked.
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
     * Unlike the single-choice form, choices may be omitted and default to empty. The answer is a
     * set of keys from choices, so one choice can't be held twice.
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
     * questionAnswerType has no default and must always be supplied, unlike the other subclasses.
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
     * The answer is kept as a String; this class doesn't parse it.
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
     * A null imagePathList counts as zero photos. With the default maxPhotoCount of 4, three paths
     * allow another photo and four do not.
     */
    fun canAddPhoto() = (imagePathList?.size ?: 0) < maxPhotoCount
}
