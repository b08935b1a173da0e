/*
 * Turns a saved audit answer row back into the AuditQuestion variant picked by its
 * questionAnswerTypeId. Types 1 and 2 become text questions, 4 a date-time question, 6 and 7
 * choice questions whose options are parsed from the saved material JSON, 8 a camera question, and
 * 9 a single choice with three fixed options. Any other type id, including null, yields null. Null
 * ids, order and category fall back to 0, and a null question name becomes an empty string. The
 * description is expanded only when it has non-blank text.
 */
@file:JvmName("AuditAnswersEntityKt")

package com.a101.sys.data.local.entity.audit

import com.a101.sys.data.model.audit.QuestionMaterialDTO
import com.a101.sys.data.model.offline.GetOtpsResponsePayloadOTPCode
import com.a101.sys.data.model.offline.OtpCodeDeserializer
import com.a101.sys.data.model.skt.SktProductDetailData
import com.a101.sys.data.model.skt.SktProductDetailDataDeserializer
import com.a101.sys.data.remote.utils.json.BarCodeDeserializer
import com.a101.sys.data.remote.utils.json.BarcodeDTO
import com.a101.sys.data.remote.utils.json.ProductDTO
import com.a101.sys.data.remote.utils.json.ProductDeserializer
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.utils.extensions.orZero
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

fun AuditAnswersEntity.toModel(): AuditQuestion? {
    val model: AuditQuestion? = when (questionAnswerTypeId) {
        1 -> AuditQuestion.TextInputQuestion(
            questionId.orZero(),
            auditId.orZero(),
            isAnswered = true,
            description = description,
            order = order.orZero(),
            categoryId = categoryId ?: 0,
            questionText = questionsName ?: "",
            answer = answer,
            expandDescription = description.isNullOrBlank().not(),
            imagePathList = imagePathList,
            code = code,
            questionAnswerType = 1
        )
        // Mapped the same way as type 1; only the questionAnswerType passed on differs, so the
        // question keeps its saved type.
        2 -> AuditQuestion.TextInputQuestion(
            questionId.orZero(),
            auditId.orZero(),
            isAnswered = true,
            description = description,
            order = order.orZero(),
            categoryId = categoryId ?: 0,
            questionText = questionsName ?: "",
            answer = answer,
            expandDescription = description.isNullOrBlank().not(),
            imagePathList = imagePathList,
            code = code,
            questionAnswerType = 2
        )
        // The answer is passed on as the raw saved string, with no date parsing here.
        4 -> AuditQuestion.DateTimeQuestion(
            questionId.orZero(),
            auditId.orZero(),
            isAnswered = true,
            description = description,
            order = order.orZero(),
            categoryId = categoryId ?: 0,
            questionText = questionsName ?: "",
            answer = answer,
            expandDescription = description.isNullOrBlank().not(),
            imagePathList = imagePathList,
            code = code
        )
        // dropdown questions: 6 is multi choice, 7 is single choice; options come from the question material JSON
        6, 7 -> {
            // A null material column gives a null list, which leads to an empty options map. A new
            // Gson with the custom adapters is built on each call, and malformed JSON makes
            // fromJson throw out of toModel.
            val qMaterial: List<QuestionMaterialDTO>? = questionMaterial?.let {
                GsonBuilder()
                    .registerTypeAdapter(ProductDTO::class.java, ProductDeserializer.INSTANCE)
                    .registerTypeAdapter(BarcodeDTO::class.java, BarCodeDeserializer.INSTANCE)
                    .registerTypeAdapter(GetOtpsResponsePayloadOTPCode::class.java,OtpCodeDeserializer.INSTANCE)
                    .registerTypeAdapter(SktProductDetailData::class.java,SktProductDetailDataDeserializer.INSTANCE)
                    .create()
                    .fromJson<List<QuestionMaterialDTO>>(
                        /* json = */ it,
                        /* typeOfT = */ object : TypeToken<List<QuestionMaterialDTO>>() {}.type
                    )
            }
            // Options are keyed by product code. Duplicate codes keep the later entry, so codes 5
            // "A" then 5 "B" give {5: "B"}, and a null product name becomes an empty label.
            val choiceOptions = qMaterial?.associate {
                Pair(
                    it.productCode,
                    it.productName.orEmpty()
                )
            } ?: emptyMap()

            // Multi choice answers are saved as comma-separated numbers. "1,3,x,3" becomes {1, 3},
            // because non-numeric parts are dropped and repeats collapse.
            if (questionAnswerTypeId == 6) {
                // The arguments are positional, so their order must follow the MultiChoiceQuestion
                // constructor.
                AuditQuestion.MultiChoiceQuestion(
                    questionId.orZero(),
                    true,
                    description,
                    order.orZero(),
                    auditId.orZero(),
                    categoryId ?: 0,
                    questionsName ?: "",
                    choiceOptions,
                    answer?.split(",")?.mapNotNull { it.toIntOrNull() }?.toSet() ?: emptySet(),
                    description.isNullOrBlank().not(),
                    imagePathList,
                    code
                )
            } else {
                // The single choice answer is one number; text that is not numeric gives a null
                // answer.
                AuditQuestion.SingleChoiceQuestion(
                    id = questionId.orZero(),
                    auditId = auditId.orZero(),
                    order = order.orZero(),
                    categoryId = categoryId ?: 0,
                    description = description,
                    questionText = questionsName ?: "",
                    choices = choiceOptions,
                    answer = answer?.toIntOrNull(),
                    expandDescription = description.isNullOrBlank().not(),
                    imagePathList = imagePathList,
                    code = code
                )
            }
        }
        // Only ids, text, images and code are passed, so the answer, description and answered flag
        // take the constructor defaults.
        8 -> AuditQuestion.CameraChoiceQuestion(
            questionId.orZero(),
            order = order.orZero(),
            auditId = auditId.orZero(),
            categoryId = categoryId ?: 0,
            questionText = questionsName ?: "",
            imagePathList = imagePathList,
            code = code
        )
        // No material JSON is read here. The choices are three fixed labels keyed 1, 0 and 2, and
        // a saved answer of "2" selects the label keyed 2.
        9 -> AuditQuestion.SingleChoiceQuestion(
            id = questionId.orZero(),
            auditId = auditId ?: 0,
            choices = mapOf(
                Pair(1,"Evet"),
            Pair(0,"Hayır"),
            Pair(2,"Kapsam Dışı")
    ),
            order = order.orZero(),
            categoryId = categoryId ?: 0,
            questionText = questionsName ?: "",
            description = description,
            answer = answer?.toIntOrNull(),
            expandDescription = description.isNullOrBlank().not(),
            imagePathList = imagePathList,
            code = code
        )
        else -> null
    }
    return model
}
