/*
 * Describes a form record that Gson fills from JSON, binding each property to the key named in its
 * annotation.
 */
package com.a101.sys.data.model.bstracking

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle null for any key the JSON omits.
 */
data class TargetForm(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("targetRoleCode")
    val targetRoleCode: Int?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("remainingDays")
    val remainingDays: Int?,
    @SerializedName("alert")
    val alert: Boolean?,
    @SerializedName("remainingAssignments")
    val remainingAssignments: Int?,
    @SerializedName("qrCodeRequired")
    val qrCodeRequired: Boolean?,
    @SerializedName("formRequiredType")
    val formRequiredType: Int?
)
