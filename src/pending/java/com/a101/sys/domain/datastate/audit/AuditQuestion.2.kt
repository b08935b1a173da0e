/*
 * Maps each AuditQuestion subtype to an AuditAnswersEntity row, copying the shared fields and
 * stamping the caller's replacementOrder. The multi-choice and single-choice mappers serialize
 * their choices to JSON with Gson, while the other mappers write an empty choices string.
 * Multi-choice answers are sorted and then joined, so answers 3 and 1 are stored as "1, 3".
 */
package com.a101.sys.domain.datastate.audit

import com.a101.sys.data.local.entity.audit.AuditAnswersEntity
import com.a101.sys.data.model.audit.QuestionMaterialDTO
import com.google.gson.Gson

// Each question kind is stored with a fixed answer type code (6, 7, 8, 4); text input keeps its own.
fun AuditQuestion.MultiChoiceQuestion.toLocalEntity(replacementOrder: Int): AuditAnswersEntity =
    AuditAnswersEntity(
        replacementOrder = replacementOrder,
        order = order,
        questionAnswerType = 6,
        choices = try {
            // Each choice pair becomes a QuestionMaterialDTO built from its first and second
            // value, keeping the pair order.
            val choiceList = choices.toList().map { QuestionMaterialDTO(it.first, it.second) }
            // If building or serializing the list throws, the catch stores an empty string instead
            // of failing the whole mapping.
            Gson().toJson(choiceList)
        } catch (_: Exception) {
            ""
        },
        answer = answer.sorted().joinToString(),
        description = description,
        questionText = questionText,
        id = id,
        imagePathList = imagePathList,
        categoryId = categoryId,
        code = code
    )


/**
 * Stores the single answer through toString, so a null answer stays null rather than becoming
 * text.
 */
fun AuditQuestion.SingleChoiceQuestion.toLocalEntity(replacementOrder: Int): AuditAnswersEntity =
    AuditAnswersEntity(
        replacementOrder = replacementOrder,
        order = order,
        questionAnswerType = 7,
        choices = try {
            val choiceList = choices.toList().map { QuestionMaterialDTO(it.first, it.second) }
            Gson().toJson(choiceList)
        } catch (_: Exception) {
            ""
        },
        answer = answer?.toString(),
        description = description,
        questionText = questionText,
        id = id,
        imagePathList = imagePathList,
        categoryId = categoryId,
        code = code
    )

/**
 * Writes an empty choices string, and the answer goes through toString, so null stays null.
 */
fun AuditQuestion.CameraChoiceQuestion.toLocalEntity(replacementOrder: Int): AuditAnswersEntity =
    AuditAnswersEntity(
        replacementOrder = replacementOrder,
        order = order,
        questionAnswerType = 8,
        choices = "",
        answer = answer?.toString(),
        description = description,
        questionText = questionText,
        id = id,
        categoryId = categoryId,
        imagePathList = imagePathList,
        code = code
    )


/**
 * The answer is copied as is, with no string conversion, next to an empty choices string.
 */
fun AuditQuestion.TextInputQuestion.toLocalEntity(replacementOrder: Int): AuditAnswersEntity =
    AuditAnswersEntity(
        replacementOrder = replacementOrder,
        order = order,
        questionAnswerType = questionAnswerType,
        choices = "",
        answer = answer,
        description = description,
        questionText = questionText,
        id = id,
        categoryId = categoryId,
        imagePathList = imagePathList,
        code = code
    )

/**
 * Same shape as the text mapper: empty choices and the answer copied without conversion.
 */
fun AuditQuestion.DateTimeQuestion.toLocalEntity(replacementOrder: Int): AuditAnswersEntity =
    AuditAnswersEntity(
        replacementOrder = replacementOrder,
        order = order,
        questionAnswerType = 4,
        choices = "",
        answer = answer,
        description = description,
        questionText = questionText,
        id = id,
        categoryId = categoryId,
        imagePathList = imagePathList,
        code = code
    )
