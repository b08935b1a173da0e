/*
 * InitPayload's data in model form; only platformSettings may be null here.
 */
package com.a101.sys.data.model.init

data class InitModel(
    val checkUpdateRule: CheckUpdateRuleDTO,
    val platformSettings: PlatformSettingsDTO?,
    val deviceLogId: Int,
    val deviceIsActive: Boolean,
    val serverTime: Int
)
