/*
 * Pairs a payment method name with an integer no; equality compares both.
 */
package com.a101.sys.features.screen.additionalactions.screens

data class PaymentMethod(val name : String, val no : Int)
