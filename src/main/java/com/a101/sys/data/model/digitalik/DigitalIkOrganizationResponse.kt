/*
 * Wraps an organization payload with a status, server time and a plain-string message.
 */
package com.a101.sys.data.model.digitalik

data class DigitalIkOrganizationResponse(
  val friendlyMessage: String?,
  val payload: DigitalIkOrganizationPayload?,
  val processStatus: String?,
  val serverTime: Int?
)
