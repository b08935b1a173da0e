/*
 * Immutable value holding a name with two Long counts; data-class equality and copy cover all
 * three fields.
 */
package com.a101.sys.features.screen.storedetail.pager.report

data class InventoryStock(
  val name: String,
  val storeStock: Long,
  val quantity: Long,
)
