/*
 * Gson reads the init response into these five fields by the named JSON keys; only
 * platformSettings is nullable, and toModel converts it to InitModel.
 */
package com.a101.sys.data.model.init

import com.google.gson.annotations.SerializedName

data class InitPayload(
    @SerializedName("checkUpdateRule") val checkUpdateRule: CheckUpdateRuleDTO,
    @SerializedName("platformSettings") val platformSettings: PlatformSettingsDTO?,
    @SerializedName("deviceLogId") val deviceLogId: Int,
    @SerializedName("deviceIsActive") val deviceIsActive: Boolean,
    @SerializedName("serverTime") val serverTime: Int
)
