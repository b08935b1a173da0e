/*
 * Holds one store visit plan as ready values: only creatorUserName may be null, and a time field
 * is added beyond the JSON payload.
 */
package com.a101.sys.data.model.visitation

data class VisitPlanGetByStoreDTO(
    val creatorUserName: String?,

    val endDate: String,

    val formName: String,
    val id: String,
    val regionCode: String,
    val regionName: String,
    val startDate: String,
    val status: Int,
    val storeCode: String,
    val storeName: String,
    val userId: String,
    val visitPlanType: Int,
    val time : String
)
