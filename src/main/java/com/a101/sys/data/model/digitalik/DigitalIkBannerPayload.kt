/*
 * Describes one banner entry by its text, media path, target url, order and flags, all nullable.
 */
package com.a101.sys.data.model.digitalik

data class DigitalIkBannerPayload(
  val description: String?,
  val id: Int?,
  val isActive: Boolean?,
  val isDeepLink: Boolean?,
  val mediaPath: String?,
  val order: Int?,
  val title: String?,
  val url: String?
)
