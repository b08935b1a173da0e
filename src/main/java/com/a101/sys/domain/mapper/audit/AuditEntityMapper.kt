/*
 * Converts an audit payload into the domain AuditAnswers by building an AuditDetail header and
 * turning each question into an AuditQuestionAnswer subtype chosen by its answer type id. The form
 * id becomes an AuditFormType through getAuditFormTypeFromId, and getAuditTypeString then turns
 * that into a display label, so both top-level functions run inside fromEntity. Null text fields
 * become empty strings throughout, while image paths and single answers stay nullable.
 */
package com.a101.sys.domain.mapper.audit

import com.a101.sys.data.model.audit.AuditFormType
import com.a101.sys.data.model.audit.AuditPayload
import com.a101.sys.domain.datastate.audit.Answer
import com.a101.sys.domain.datastate.audit.AuditAnswers
import com.a101.sys.domain.datastate.audit.AuditDetail
import com.a101.sys.domain.datastate.audit.AuditQuestionAnswer
import com.a101.sys.domain.mapper.EntityMapper
import com.a101.sys.utils.extensions.auditHistoryFormatter

object AuditEntityMapper: EntityMapper<AuditAnswers, AuditPayload>() {
    override fun fromEntity(entity: AuditPayload): AuditAnswers {

        // A null auditor or answering user name becomes "", and the date is formatted with the
        // auditHistoryFormatter extension.
        val auditMetadata = AuditDetail(
            auditType = getAuditTypeString(getAuditFormTypeFromId(entity.auditFormId)),
            organizationTitle = entity.auditor ?: "",
            organizationName = entity.answeringUserFullName ?: "",
            date = entity.auditDate.auditHistoryFormatter()
        )

        // Unsupported answer types map to null and are dropped
        val questions : List<AuditQuestionAnswer> = (entity.questions?.map {
            // Some ids share a subtype: 1 and 2 both give TextInputQuestionAnswer, and 9 and 7
            // both give SingleChoiceQuestionAnswer with identical arguments. A null questions list
            // gives an empty result.
            when(it.questionAnswerTypeId) {
                // Every choice is kept in order, each as an Answer whose null material, option
                // name and answer become "".
                6 -> AuditQuestionAnswer.MultiChoiceQuestionAnswer(
                    it.questionId,
                    it.order,
                    it.questionName ?: "",
                    it.choices.map { choiceDTO ->
                        Answer(
                            name = choiceDTO.materialName ?: "",
                            optionName = choiceDTO.optionName ?: "",
                            optionAnswer = choiceDTO.optionAnswer ?: ""
                        )
                    }, it.description ?: "",
                    it.imagePath
                )
                // Only the first choice's optionAnswer is read, so for choices [a, b] the answer
                // is a.optionAnswer and b is ignored; with no choices the answer is null.
                1 -> AuditQuestionAnswer.TextInputQuestionAnswer(
                    it.questionId, it.order, it.questionName ?: "", it.choices.firstOrNull()?.optionAnswer, it.description ?: "",it.imagePath
                )
                9 -> AuditQuestionAnswer.SingleChoiceQuestionAnswer(
                    it.questionId,
                    it.order,
                    it.questionName ?: "",
                    it.choices.firstOrNull()
                        ?.let { choiceDTO ->
                            Answer(
                                name = choiceDTO.materialName ?: "",
                                optionName = choiceDTO.optionName ?: "",
                                optionAnswer = choiceDTO.optionAnswer ?: ""
                            )
                        },
                    it.description ?: "",
                    it.imagePath
                )
                7 -> AuditQuestionAnswer.SingleChoiceQuestionAnswer(
                    it.questionId,
                    it.order,
                    it.questionName ?: "",
                    it.choices.firstOrNull()
                        ?.let { choiceDTO ->
                            Answer(
                                name = choiceDTO.materialName ?: "",
                                optionName = choiceDTO.optionName ?: "",
                                optionAnswer = choiceDTO.optionAnswer ?: ""
                            )
                        },
                    it.description ?: "",
                    it.imagePath
                )
                // The first choice's optionAnswer string is passed unchanged, with no date parsing
                // here.
                4 -> AuditQuestionAnswer.DateTimeQuestionAnswer(
                    it.questionId, it.order, it.questionName ?: "", it.choices.firstOrNull()?.optionAnswer, it.description ?: "", it.imagePath
                )
                2 -> AuditQuestionAnswer.TextInputQuestionAnswer(
                    it.questionId, it.order, it.questionName ?: "", it.choices.firstOrNull()?.optionAnswer, it.description ?: "", it.imagePath
                )
                // The Answer is built from the question itself rather than its choices: the
                // question name fills both name and optionName, and the image path, or "" when
                // null, fills optionAnswer. imageUrl keeps the nullable path, and no description
                // is passed.
                8 -> AuditQuestionAnswer.CameraChoiceQuestion(
                    it.questionId,
                    it.order,
                    it.questionName ?: "",
                    Answer(
                        name = it.questionName ?: "",
                        optionName = it.questionName ?: "",
                        optionAnswer = it.imagePath ?: ""
                    ),
                    imageUrl = it.imagePath
                )
                else -> null
            }
        } ?: emptyList()).filterNotNull()

        // Questions keep their input order, because filterNotNull only removes unsupported
        // entries.
        return AuditAnswers(auditMetadata, questions)
    }

    override fun toEntity(type: AuditAnswers): AuditPayload {
        TODO("Not yet implemented")
    }
}
/**
 * Searches the enum entries for a matching id, and an unknown id falls back to GENERAL.
 */
fun getAuditFormTypeFromId(id:Int) : AuditFormType {
    return AuditFormType.entries.find { it.id == id } ?: AuditFormType.GENERAL
}

/**
 * This when has no else branch, so a new AuditFormType entry needs a label here before the code
 * compiles. GENERAL and CATOM_STORE share a label, and so do CATOM_ISG_WAREHOUSE and WAREHOUSE.
 */
fun getAuditTypeString(auditFormType: AuditFormType) =
    when(auditFormType) {
        AuditFormType.GENERAL -> "Mağaza Denetimi"
        AuditFormType.CATOM_STORE -> "Mağaza Denetimi"
        AuditFormType.HSE -> "İSG Denetimi"
        AuditFormType.CATOM_ISG_WAREHOUSE -> "Depo Denetimi"
        AuditFormType.WAREHOUSE -> "Depo Denetimi"
        AuditFormType.BTS_MAINTENANCE -> "BTS Bakım Formu"
        AuditFormType.BTS_VISIT -> "BTS Ziyaret Formu"
        AuditFormType.BTS_SUSE_UBUNTU -> "BTS Suse Ubuntu Geçiş"
        AuditFormType.CATOM_FIELD -> "Saha Denetimi"
    }
