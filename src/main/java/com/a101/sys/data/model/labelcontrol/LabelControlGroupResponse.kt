/*
 * Gson-mapped holder for one group's label-check figures; every field is nullable with a null
 * default, so a key absent from the JSON stays null.
 */
package com.a101.sys.data.model.labelcontrol

import com.google.gson.annotations.SerializedName

data class LabelControlGroupResponse(
    @SerializedName("labelCheckCount") val labelCheckCount: Long? = null,
    @SerializedName("labelCheckStartTime") val labelCheckStartTime: String? = null,
    @SerializedName("labelCheckEndTime") val labelCheckEndTime: String? = null,
    @SerializedName("labelCheckTrue") val labelCheckTrue: Long? = null,
    @SerializedName("labelCheckFalse") val labelCheckFalse: Long? = null
)
