/*
 * Immutable holder pairing two string ids with their two string values.
 */
package com.a101.sys.data.model.bstracking.questions

data class CalculationModel(
    val firstId : String,
    val firstValue : String,
    val secondId : String,
    val secondValue : String
)
