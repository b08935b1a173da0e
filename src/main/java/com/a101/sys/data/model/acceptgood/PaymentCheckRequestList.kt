/*
 * Pairs a product id with its missing and excess quantities as doubles.
 */
package com.a101.sys.data.model.acceptgood

data class PaymentCheckRequestList(
	val productid: String,
	val missing: Double,
	val excess: Double,
)
