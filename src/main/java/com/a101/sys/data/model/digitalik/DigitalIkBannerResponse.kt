/*
 * Wraps a nullable banner list with a status, server time and an untyped message.
 */
package com.a101.sys.data.model.digitalik

data class DigitalIkBannerResponse(
  val friendlyMessage: Any?,
  val payload: List<DigitalIkBannerPayload>?,
  val processStatus: String?,
  val serverTime: Int?
)
