/*
 * Carries a response whose only content is one non-null string payload.
 */
package com.a101.sys.data.model.cashier

data class CashierResponse(
  val payload: String
)
