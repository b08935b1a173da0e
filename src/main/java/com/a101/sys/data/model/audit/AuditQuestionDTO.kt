package com.a101.sys.data.model.audit

import com.google.gson.annotations.SerializedName

// Denetimdeki tek bir soru şablonu
data class AuditQuestionDTO(
    @field:SerializedName("questionId") val questionId: Int,
    @field:SerializedName( "name") val name: String,
    @field:SerializedName("order") val order: Int,
    @field:SerializedName("questionAnswerTypeId") val questionAnswerTypeId: Int, // API'den gelen değer
    @field:SerializedName("questionMaterials") val questionMaterials: List<QuestionMaterialDTO>?,
    val code: String?,
    val isShowPrice: Boolean?,
    val categoryId: Int?,
    val category: String?,
    var expandable: Boolean = false,
    var description: String = "",
    var imagePaths: String = ""
)
