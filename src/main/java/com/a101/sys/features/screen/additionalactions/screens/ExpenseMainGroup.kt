/*
 * Pairs an integer id with a name, and data-class equality compares both.
 */
package com.a101.sys.features.screen.additionalactions.screens

data class ExpenseMainGroup(
    val id: Int,
    val name: String
)
