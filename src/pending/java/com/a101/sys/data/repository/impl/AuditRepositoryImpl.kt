package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.audit.AuditQuestionsPayload
import com.a101.sys.domain.datastate.audit.AuditDetail
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.domain.datastate.audit.AuditQuestions
import com.a101.sys.domain.mapper.audit.getAuditFormTypeFromId
import com.a101.sys.domain.mapper.audit.getAuditTypeString
import com.a101.sys.utils.extensions.addDash
import com.a101.sys.utils.extensions.addTL

/**
 * The audit name always comes from form type 1, whatever the payload holds.
 */
fun AuditQuestionsPayload.toModel(): AuditQuestions {
    return AuditQuestions(
        detail = AuditDetail(
            auditName = getAuditTypeString(getAuditFormTypeFromId(1)),
            createdDate = answeringUser,
            createdUser = answeringUserFullName,
            ""
        ),
        questions = questionItems?.map {
            // Only answer types 1, 2, 4, 6, 7, 8 and 9 are mapped. Any other type gives null, and
            // requireNoNulls then throws, so one unknown question fails the whole payload. A null
            // question list gives no questions.
            when (it.questionAnswerTypeId) {
                1 -> AuditQuestion.TextInputQuestion(
                    id = it.questionId,
                    categoryId = it.categoryId ?: 0,
                    order = it.order ?: 0,
                    subCategoryId = it.categoryId ?: 0,
                    name = it.name,
                    attachments = emptyList(),
                    code = it.code,
                    answerType = 1
                )

                2 -> AuditQuestion.TextInputQuestion(
                    id = it.questionId,
                    categoryId = it.categoryId ?: 0,
                    order = it.order ?: 0,
                    subCategoryId = it.categoryId ?: 0,
                    name = it.name,
                    attachments = emptyList(),
                    code = it.code,
                    answerType = 2
                )

                6 -> {
                    // Options are keyed by product code in ascending code order. If two materials
                    // share a code, the later one wins. A null material list gives no options.
                    AuditQuestion.MultiChoiceQuestion(
                        id = it.questionId,
                        isAnswered = false,
                        categoryId = it.categoryId ?: 0,
                        order = it.order ?: 0,
                        subCategoryId = it.categoryId ?: 0,
                        name = it.name,
                        options = it.questionMaterials?.sortedBy { materialDto ->
                            materialDto.productCode
                        }?.associate { materialDto->
                            materialDto.productCode to
                            if (it.isShowPrice == true && materialDto.unitPrice != null) {
                                (materialDto.productName.orEmpty().addDash() + materialDto.unitPrice.toString().addTL())
                            } else {
                                // The price is appended only when isShowPrice is true and
                                // unitPrice is present. Otherwise the label is just the product
                                // name, or empty when the name is null.
                                materialDto.productName.orEmpty()
                            }
                        }.orEmpty(),
                        code = it.code,
                    )
                }

                8 -> AuditQuestion.CameraChoiceQuestion(
                    id = it.questionId,
                    categoryId = it.categoryId ?: 0,
                    order = it.order ?: 0,
                    subCategoryId = it.categoryId ?: 0,
                    name = it.name,
                    attachments = emptyList(),
                    code = it.code,
                )

                // This is the only kind that carries the payload's imagePaths as attachments. The
                // other kinds start with none.
                4 -> AuditQuestion.DateTimeQuestion(
                    id = it.questionId,
                    categoryId = it.categoryId ?: 0,
                    order = it.order ?: 0,
                    subCategoryId = it.categoryId ?: 0,
                    name = it.name,
                    attachments = it.imagePaths.toList(),
                    code = it.code
                )

                // Types 9 and 7 both get the same fixed options, keyed 1, 0 and 2.
                9, 7 -> AuditQuestion.SingleChoiceQuestion(
                    id = it.questionId,
                    categoryId = it.categoryId ?: 0,
                    order = it.order ?: 0,
                    subCategoryId = it.categoryId ?: 0,
                    name = it.name,
                    options = mapOf(1 to "Evet", 0 to "Hayır", 2 to "Kapsam Dışı"),
                    code = it.code,
                )

                else -> null
            }
        }.orEmpty().requireNoNulls()
    )
}
