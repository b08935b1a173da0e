/*
 * Copies all five payload fields positionally into InitModel, which declares them in the same
 * order.
 */
@file:JvmName("InitPayloadKt")

package com.a101.sys.data.model.init

fun InitPayload.toModel(): InitModel {
    return InitModel(
        this.checkUpdateRule,
        this.platformSettings,
        this.deviceLogId,
        this.deviceIsActive,
        this.serverTime
    )
}
