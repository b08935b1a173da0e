package com.a101.sys.data.model.audit

import com.google.gson.annotations.SerializedName

// Bir soru ve ona verilen cevap
data class AuditQuestionAnswerDTO(
    @field:SerializedName("questionId") val questionId: Int,
    @field:SerializedName( "questionName") val questionName: String?,
    @field:SerializedName("order") val order: Int,
    @field:SerializedName("questionAnswerTypeId") val questionAnswerTypeId: Int,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("imagePath") val imagePath: String?,
    @field:SerializedName("answerOptionAnswer") val choices: List<ChoiceDTO> // Cevap seçenekleri
)
