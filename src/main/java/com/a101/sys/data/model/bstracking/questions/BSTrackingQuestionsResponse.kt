/*
 * Data classes that model a tracking-questions response: a list of question payloads, each
 * carrying answers, options, images, calculations and storage conditions. Payload nests itself
 * through subQuestions and groupQuestions, so questions form a tree. Several fields are var
 * (value, imagePathList, selectedAnswerSize, readedLabelCount, isChecked, isEnable, sumValue), so
 * callers can record state on the parsed objects. The valueWithFormatTL property is the only
 * computed member.
 */
package com.a101.sys.data.model.bstracking.questions

import com.a101.sys.utils.extensions.toSafeDouble
import com.google.gson.annotations.SerializedName
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

data class BSTrackingQuestionsResponse(
    val friendlyMessage: Any?,
    val payload: List<Payload?>?,
    var formTime: String?,
    val processStatus: String?,
    val serverTime: Int?
) {
    /**
     * Defaults give a fresh question zero read labels, a labelCount of 10, and empty sub- and
     * group-question lists.
     */
    data class Payload(
        val answers: List<Answer?>?,
        var imagePathList: ArrayList<String?>? = arrayListOf(),
        val maxAnswerLimit: Int?,
        var selectedAnswerSize: Int?,
        var description: String?,
        val id: String?,
        val image: Image?,
        var imagePath: String?,
        val optional: Boolean?,
        val order: Int?,
        val questionOptions: List<QuestionOption?>?,
        val title: String?,
        val type: Int?,
        var value: String?,
        val linkType: String?,
        val linkNumber: Int?,
        val storeCode: String?,
        var readedLabelCount: Int = 0,
        var labelCount: Int? = 10,
        var storageConditions: List<StoreCondition?>?,
        var dynamicQueryId: String?,
        var dynamicQueryType: String?,
        val calculations: List<Calculations?>?,
        val dependentQuestionId: String?,
        val dependentQuestionOptionId: String?,
        val trackingQuestionDependentType: Int?,
        val isVisibleQuestion: Boolean?,
        val subQuestions: List<Payload?>? = emptyList(),
        val groupQuestionId: String? = null,
        val groupQuestions: List<Payload?>? = emptyList(),
        val graphicHtml: String? = null,
        val linkedText: String? = null
    ) {
        /**
         * Recomputed on every read from value; for example, assuming toSafeDouble turns "1234.5"
         * into 1234.5, the result is "1.234,50", with two decimals always shown.
         */
        val valueWithFormatTL: String
            get() {
                // Starts from the default-locale symbols and overrides only the grouping and
                // decimal separators.
                val symbols = DecimalFormatSymbols()
                symbols.groupingSeparator = '.'
                symbols.decimalSeparator = ','
                return DecimalFormat("#,##0.00", symbols).format(this.value.toSafeDouble())
            }

        /**
         * Inside Answer, the name Image resolves to the nested Answer.Image, not Payload.Image, so
         * image, images and multiImage use that type.
         */
        data class Answer(
            val boolAnswer: Boolean?,
            val dateTimeAnswer: String?,
            val decimalAnswer: Double?,
            val description: String?,
            val image: Image?,
            val images: List<Image?>?,
            val questionOptionId: String?,
            val textAnswer: String?,
            val latitude: Double?,
            val longitude: Double?,
            val value: String? = null,
            val multiImage: List<Image?>?

        ) {
            data class Image(
                val optimise: String?,
                val original: String?,
                val thumbnail: String?
            )
        }

        /**
         * Each SerializedName key equals its property name, so the JSON keys match the field
         * names.
         */
        data class Image(
            @SerializedName("optimise")
            val optimise: String?,
            @SerializedName("original")
            val original: String?,
            @SerializedName("thumbnail")
            val thumbnail: String?
        )

        /**
         * sumValue is mutable and starts at 0.0.
         */
        data class Calculations(
            val id: String?,
            val assignmentFormId: String?,
            val calculationQuestionId: String?,
            val firstQuestionId: String?,
            val firstQuestionValue: String?,
            val secondQuestionId: String?,
            val secondQuestionValue: String?,
            val operationType: Int?,
            val order: Int?,
            var sumValue: Double = 0.0

        )

        /**
         * Options start unchecked and enabled; both flags can be changed on the instance.
         */
        data class QuestionOption(
            val id: String?,
            val order: Int?,
            val title: String?,
            var isChecked: Boolean = false,
            var isEnable: Boolean = true,
        )

        data class StoreCondition(
            val storageConditionId: Int?,
            val storageConditionName: String?
        )
    }
}
